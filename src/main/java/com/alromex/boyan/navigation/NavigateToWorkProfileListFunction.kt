/*
 * Binds a NavHostController into a no-argument callback that opens the work profile list
 * destination.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.alromex.home_view.ui.appseting.navigateToWorkProfileList

class NavigateToWorkProfileListFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToWorkProfileList()
    }
}
