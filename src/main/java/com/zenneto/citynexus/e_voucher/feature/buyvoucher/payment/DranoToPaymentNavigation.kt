/*
 * Adds the payment destination to a navigation graph and gives a helper that opens it by its
 * route. The screen gets its BuyVoucherViewModel from Koin. That view model is stored in the
 * parent graph's back stack entry when the destination has a parent route, and in the current
 * owner otherwise. Back navigates up, and payment success is handed straight to the caller's
 * callback.
 */
package com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.BuyVoucherViewModel
import evoucherpayment.DranoToPaymentRoute
import org.koin.androidx.compose.koinViewModel

fun NavHostController.navigateToDranoToPayment() = navigate(DranoToPaymentRoute.route)

fun NavGraphBuilder.dranoToPayment(
    controller: NavHostController,
    onPaySuccess: () -> Unit
) {
    composable(DranoToPaymentRoute.route) {
        // This is checked before the parent lookup, so it throws even when a parent entry would
        // have been used.
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Share the view model with the parent graph's back stack entry when there is one
        val parentEntry = it.destination.parent?.route?.let { parentRoute ->
            remember(it) { controller.getBackStackEntry(parentRoute) }
        }

        val buyVoucherViewModel: BuyVoucherViewModel = koinViewModel(
            viewModelStoreOwner = parentEntry  ?: owner
        )

        DranoToPaymentScreen(
            viewModel = buyVoucherViewModel,
            onBack = { controller.navigateUp() },
            onPaymentSuccess = onPaySuccess
        )
    }
}
