/*
 * Exposes the add-property navigation as a no-argument function bound to one NavHostController,
 * for use as a callback.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.navigation.navigateToAddProperty

class NavigateToAddPropertyFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToAddProperty()
    }
}
