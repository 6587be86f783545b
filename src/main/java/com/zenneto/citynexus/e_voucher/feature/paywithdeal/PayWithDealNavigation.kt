/*
 * Builds a nested navigation graph for paying with a deal, made of a menu screen that reads route
 * arguments and a selection screen. Both screens get their view model through composeViewModel,
 * which ties it to the parent graph's back stack entry so they share one instance. The flow is
 * entered through navigateToPayWithDeal, which removes the scanner from the back stack, and the
 * menu then opens the selection screen.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zenneto.citynexus.e_voucher.feature.paywithvoucher.navigateToPayWithDranoTo
import com.zenneto.citynexus.navigation.screens.DranoTo
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

fun NavGraphBuilder.payWithDealGraph(
    controller: NavHostController,
    onClickBack: () -> Unit,
    navigateWhenSuccess: () -> Unit,
) {
    navigation(
        route = PayWithDealRoutes.graphRoute,
        startDestination = PayWithDealRoutes.menuRoute,
    ) {
        composable(
            route = PayWithDealRoutes.menuRoute,
            arguments = PayWithDealArgs.navArgs,
        ) { backStackEntry ->
            val vm: PayWithDealViewModel = composeViewModel(backStackEntry, controller)
            PayWithDealMenuScreen(
                vm,
                onClickBack,
                controller::navigateToPayWithDranoTo,
                controller::navigateToDealSelection,
            )
        }
        // This route is a plain literal that must match the string in navigateToDealSelection
        // exactly, or that navigation finds no destination.
        composable(route = "pay_with_deal_selection_route") { backStackEntry ->
            val vm: PayWithDealViewModel = composeViewModel(backStackEntry, controller)
            PayWithDealSelectionScreen(vm, onClickBack, navigateWhenSuccess)
        }
    }
}

/**
 * Resolves the view model from the parent graph's back stack entry so that all screens
 * of the graph share one instance; falls back to the current owner when there is no parent route.
 */
@Composable
private inline fun <reified T : ViewModel> composeViewModel(
    backStackEntry: NavBackStackEntry,
    controller: NavHostController,
): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(owner)
    val scope = LocalKoinScope.current
    // A destination inside this nested graph has a parent route. Without one, the view model is
    // scoped to the current owner and is not shared.
    val parentRoute = backStackEntry.destination.parent?.route
        ?: return koinViewModel(viewModelStoreOwner = owner, extras = extras, scope = scope)
    // Keying remember on the entry avoids a fresh back stack lookup on each recomposition.
    // getBackStackEntry throws if the parent route is not on the stack.
    val parentEntry = remember(backStackEntry) { controller.getBackStackEntry(parentRoute) }
    return koinViewModel(viewModelStoreOwner = parentEntry, scope = scope)
}

internal fun NavHostController.navigateToPayWithDeal(
    qr: String,
) {
    navigate("pay_with_deal_menu_route" + PayWithDealArgs.buildRoute(qr)) {
        // Popping the scanner inclusively means Back from this flow skips it.
        popUpTo(DranoTo.Scanner.route) { inclusive = true }
    }
}

private fun NavHostController.navigateToDealSelection() {
    navigate("pay_with_deal_selection_route")
}
