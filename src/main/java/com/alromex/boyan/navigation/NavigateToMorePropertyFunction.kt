/*
 * Wraps navigateToMoreProperty on the stored NavHostController as a no-argument function value for
 * screen callbacks.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.landing.navigateToMoreProperty

class NavigateToMorePropertyFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToMoreProperty()
    }
}
