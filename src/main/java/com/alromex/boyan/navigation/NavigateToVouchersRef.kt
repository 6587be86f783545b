/*
 * A no-argument function object that calls navigateToMyEVouchers on the held NavHostController
 * each time it is invoked.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.e_voucher.feature.navigateToMyEVouchers

internal class NavigateToVouchersRef(
    private val navController: NavHostController,
) : () -> Unit by {
    navController.navigateToMyEVouchers()
}
