/*
 * Routes a tapped shortcut item to navigateFromActivity, which receives the stored activity and
 * NavHostController alongside the item each time it is invoked.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import app.home.items.ShortcutItem

class OnResultFromActivityHandler(private val activity: Activity, private val controller: NavHostController) : (ShortcutItem) -> Unit {
    override fun invoke(item: ShortcutItem) {
        onResultFromActivity(item)
    }

    private fun onResultFromActivity(item: ShortcutItem) {
        navigateFromActivity(activity, controller, item)
    }
}
