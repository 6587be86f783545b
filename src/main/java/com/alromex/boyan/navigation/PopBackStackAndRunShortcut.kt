/*
 * Holds an Activity and a ShortcutItem, takes the NavHostController on each call, and passes all
 * three to openShortcutItem.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import app.home.items.ShortcutItem

internal class PopBackStackAndRunShortcut(
    private val activity: Activity,
    private val item: ShortcutItem,
) : (NavHostController) -> Unit by {
    openShortcutItem(activity, it, item)
}
