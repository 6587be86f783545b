/*
 * Builds the buy-voucher nested navigation graph and gives a shortcut for navigating into it. The
 * graph starts at the buy-voucher screen, which gets its BuyVoucherViewModel from Koin, and it
 * also holds the payment destinations added by dranoToPayment. The callbacks passed in go to the
 * screen and to the payment destinations, so the caller decides where each leads.
 */
package com.zenneto.citynexus.e_voucher.feature.buyvoucher

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment.dranoToPayment
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import routes.BuyVoucherRoutes

fun NavHostController.navigateToBuyVoucher() {
    // Navigating to the graph's route opens its start destination, BuyVoucherRoutes.buyVoucher.
    this.navigate(route = BuyVoucherRoutes.buyVoucherGraph)
}

fun NavGraphBuilder.buyDranoTo(
    controller: NavHostController,
    onNavigateToPayment: () -> Unit,
    onPaySuccess: () -> Unit,
    onNavigateBack: () -> Unit
) {
    navigation(route = BuyVoucherRoutes.buyVoucherGraph, startDestination = BuyVoucherRoutes.buyVoucher) {
        composable(BuyVoucherRoutes.buyVoucher) {

            // Fails fast with this message if no owner is present in the composition.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }

            val scope = currentKoinScope()

            // Share the view model with the parent graph's back stack entry when there is one.
            val parentEntry = it.destination.parent?.route
            // With no parent route, the view model is tied to this screen's own entry and is
            // cleared when that entry leaves the back stack.
            val viewModel: BuyVoucherViewModel = if (parentEntry == null) {
                koinViewModel(
                    viewModelStoreOwner = viewModelStoreOwner,
                    extras = defaultExtras(viewModelStoreOwner),
                    scope = scope)
            } else {
                // Keyed on the entry so the lookup runs once per entry; getBackStackEntry throws
                // if the parent route is not on the back stack.
                val parentEntryStoreOwner = remember(it) {
                    controller.getBackStackEntry(parentEntry)
                }
                koinViewModel(
                    viewModelStoreOwner = parentEntryStoreOwner,
                    extras = defaultExtras(parentEntryStoreOwner),
                    scope = scope
                )
            }

            BuyVoucherScreen(
                viewModel = viewModel,
                onNavigateToPayment = onNavigateToPayment,
                onBack = onNavigateBack
            )
        }

        // The payment destinations go inside this graph, so they share its parent back stack
        // entry.
        dranoToPayment(
            controller = controller,
            onPaySuccess = onPaySuccess
        )
    }
}
