/*
 * Opens the request list through the held activity, without involving any NavHostController.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import navigation.navigateToMyRequests

class NavigateToMyRequestsFunction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.navigateToMyRequests()
    }
}
