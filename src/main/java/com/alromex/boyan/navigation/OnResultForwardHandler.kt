/*
 * Adapts a shortcut item callback to forwardResult, supplying the held activity and
 * NavHostController along with the item on every invocation.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import app.home.items.ShortcutItem

class OnResultForwardHandler(private val activity: Activity, private val controller: NavHostController) : (ShortcutItem) -> Unit {
    override fun invoke(item: ShortcutItem) {
        onResultForward(item)
    }

    private fun onResultForward(item: ShortcutItem) {
        forwardResult(activity, controller, item)
    }
}
