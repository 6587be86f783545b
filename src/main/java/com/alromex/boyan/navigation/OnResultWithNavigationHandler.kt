/*
 * Passes each shortcut item to navigateWithResult. The constructor takes the NavHostController
 * first, but the call passes the controller, then the item, then the activity.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import app.home.items.ShortcutItem

class OnResultWithNavigationHandler(private val navController: NavHostController, private val activity: Activity) : (ShortcutItem) -> Unit {
    override fun invoke(item: ShortcutItem) {
        onResultWithNavigation(item)
    }

    private fun onResultWithNavigation(item: ShortcutItem) {
        navigateWithResult(navController, item, activity)
    }
}
