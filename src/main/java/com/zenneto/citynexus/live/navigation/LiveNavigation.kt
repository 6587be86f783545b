/*
 * Registers a nested navigation graph for linking a unit. It holds a form at the graph's start
 * route, an error screen, an OTP verification screen and a tutorial, plus a separate payment
 * milestones destination and NavHostController helpers to reach them. The form and OTP
 * destinations each resolve AddPropertyViewModel from Koin, keyed to the nested graph's back stack
 * entry when there is one, so both steps work on the same instance. Screens get lambdas that drive
 * the shared controller. A successful verification removes the form and OTP entries before it
 * shows the tutorial.
 */
package com.zenneto.citynexus.live.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zenneto.citynexus.libs.countrycode.navigateToCountryCode as navigateToCountryCodes
import com.zenneto.citynexus.live.feature.add_property.form.PropertyDataErrorScreen
import com.zenneto.citynexus.live.feature.add_property.form.AddPropertyScreen
import com.zenneto.citynexus.live.feature.add_property.form.AddPropertyViewModel
import com.zenneto.citynexus.live.feature.add_property.pin_verify.AddPropertyVerifyOtpScreen
import com.zenneto.citynexus.live.feature.add_property.unlocked.LiveTutorialScreen
import com.zenneto.citynexus.live.feature.payment_milestones.PaymentMilestonesScreen
import live.unlock.LiveUnlockKeys
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

/**
 * controller must be the NavHostController hosting this graph, because getBackStackEntry looks up
 * the parent route on it; navigateToLogin is only handed to the OTP screen.
 */
fun NavGraphBuilder.liveUnlockGraph(
    controller: NavHostController,
    navigateToLogin: () -> Unit,
    onClickBack: () -> Unit,
) {
    navigation(
        startDestination = LiveUnlockKeys.instance.videoListRoute,
        route = LiveUnlockKeys.instance.homeRoute
    ) {

        composable(route = LiveUnlockKeys.instance.videoListRoute) {

            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = defaultExtras(viewModelStoreOwner)
            val scope = LocalKoinScope.current
            // Inside the navigation block this is the graph route (homeRoute); when it is null the
            // view model is owned by the local store owner and is not shared between destinations.
            val parentRoute = it.destination.parent?.route
            // Scope the view model to the parent graph entry so the form and OTP screens share it
            val viewModel: AddPropertyViewModel = if (parentRoute == null) {
                koinViewModel<AddPropertyViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    extras = extras,
                    scope = scope
                )
            } else {
                // Keyed on the entry so the lookup runs once per back stack entry rather than on
                // every recomposition; getBackStackEntry throws if the parent route is not on the
                // back stack.
                val parentEntry = remember(it) { controller.getBackStackEntry(parentRoute) }
                koinViewModel<AddPropertyViewModel>(viewModelStoreOwner = parentEntry, scope = scope)
            }
            AddPropertyScreen(
                navBackStackEntry = it,
                viewModel = viewModel,
                onClickBack = onClickBack,
                navigateToCountryCodes = { controller.navigateToCountryCodes(it.orEmpty()) },
                navigateToOtp = { controller.navigate("otp_verify_route") },
                navigateToError = { controller.navigate("live_form_error_route") }
            )
        }

        // navigateUp returns to the form entry that pushed this screen.
        composable(route = "live_form_error_route") {
            PropertyDataErrorScreen(
                onClick = { controller.navigateUp() },
            )
        }

        composable(route = "otp_verify_route") {

            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = defaultExtras(viewModelStoreOwner)
            val scope = LocalKoinScope.current
            val parentRoute = it.destination.parent?.route
            // Scope the view model to the parent graph entry so the form and OTP screens share it
            val viewModel: AddPropertyViewModel = if (parentRoute == null) {
                koinViewModel<AddPropertyViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    extras = extras,
                    scope = scope
                )
            } else {
                // The same lookup as the form destination, so both resolve the single view model
                // held by the graph entry.
                val parentEntry = remember(it) { controller.getBackStackEntry(parentRoute) }
                koinViewModel<AddPropertyViewModel>(viewModelStoreOwner = parentEntry, scope = scope)
            }
            AddPropertyVerifyOtpScreen(
                viewModel = viewModel,
                onBack = { controller.navigateUp() },
                navigateToLogin = navigateToLogin,
                onVerified = {
                    controller.popBackStack(LiveUnlockKeys.instance.videoListRoute, true)
                    controller.navigate("live_tutorial_route")
                }
            )
        }

        composable(route = "live_tutorial_route") {
            LiveTutorialScreen {
                // Leaving the tutorial pops only its own entry.
                controller.popBackStack()
            }
        }
    }
}

fun NavHostController.navigateToLiveUnlock() {
    // Navigating to the graph route opens the nested graph at its start destination,
    // videoListRoute.
    navigate(LiveUnlockKeys.instance.homeRoute)
}

fun NavHostController.navigateToPaymentMilestones() {
    navigate("payment_milestones_route")
}

fun NavGraphBuilder.paymentMilestonesScreen(onClickBack: () -> Unit) {
    // The route string must match the literal in navigateToPaymentMilestones, or that navigation
    // finds no destination.
    composable(route = "payment_milestones_route") {
        PaymentMilestonesScreen(onClickBack = onClickBack)
    }
}

/** Opens the form that links a unit to the user (the start of the unlock graph). */
fun NavHostController.navigateToAddProperty() {
    // Each call pushes new entries, because navigate is not given launchSingleTop here.
    navigateToLiveUnlock()
}

/** Opens the payment milestones of the selected unit. */
fun NavHostController.navigateToPayment() {
    navigateToPaymentMilestones()
}
