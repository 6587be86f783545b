/*
 * A no-argument function object that calls navigateToWorkProfileList on the held NavHostController
 * each time it is invoked.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.alromex.home_view.ui.appseting.navigateToWorkProfileList

internal class NavigateToWorkProfileListRef(
    private val navController: NavHostController,
) : () -> Unit by {
    navController.navigateToWorkProfileList()
}
