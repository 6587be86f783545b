/*
 * Opens a single request through the activity, not a NavHostController, forwarding the whole
 * MyRequest it receives.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import navigation.navigateToMyRequest
import model.MyRequest

class NavigateToMyRequestFunction(private val activity: Activity) : (MyRequest) -> Unit {
    override fun invoke(request: MyRequest) {
        activity.navigateToMyRequest(request)
    }
}
