/*
 * A no-argument function object that calls navigateToMyDeals on the held NavHostController.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.e_voucher.feature.navigateToMyDeals

internal class NavigateToDealsRef(
    private val navController: NavHostController,
) : () -> Unit by {
    navController.navigateToMyDeals()
}
