package com.alromex.boyan.navigation

import androidx.navigation.NavHostController

/**
 * The previous screen receives this only by reading "country_region" from its savedStateHandle.
 */
class ReturnCountryRegionFunction(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(countryRegion: String) {
        // Hand the value back to the previous screen, then close this one
        navController.previousBackStackEntry?.savedStateHandle?.set("country_region", countryRegion)
        navController.popBackStack()
    }
}
