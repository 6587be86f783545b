/*
 * Holds a ShortcutItem and an Activity, in the reverse order of PopBackStackAndRunShortcut, and
 * calls openWatchHomeItem on the NavHostController given on each call.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import app.home.items.ShortcutItem

internal class PopBackStackAndRunWatch(
    private val item: ShortcutItem,
    private val activity: Activity,
) : (NavHostController) -> Unit by {
    it.openWatchHomeItem(item, activity)
}
