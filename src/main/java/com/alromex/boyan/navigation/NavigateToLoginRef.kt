/*
 * A no-argument function object that calls navigateToLogin on the held Activity.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import navigation.navigateToLogin

internal class NavigateToLoginRef(
    private val activity: Activity,
) : () -> Unit by {
    activity.navigateToLogin()
}
