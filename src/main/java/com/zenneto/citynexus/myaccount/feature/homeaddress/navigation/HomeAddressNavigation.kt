/*
 * Registers the two home address destinations of a navigation graph and adds helpers that open
 * them. Each destination gets its view model from Koin and collects its UI state with lifecycle
 * awareness. It reacts to state changes through keyed effects: leaving the form once it is saved,
 * or showing toasts on the listing. The listing scopes its view model to the parent graph's back
 * stack entry when the destination sits in a routed graph. Its user actions call the view model
 * and record analytics events.
 */
package com.zenneto.citynexus.myaccount.feature.homeaddress.navigation

import events.AnalyticsAction
import events.AnalyticsEvent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import calendar.CalendarEventHelper
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.theme.ToastMessage
import com.zenneto.citynexus.design.theme.showToastMessage
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.myaccount.feature.homeaddress.HomeAddressViewModel
import com.zenneto.citynexus.myaccount.feature.homeaddress.form.HomeAddressFormScreen
import com.zenneto.citynexus.myaccount.feature.homeaddress.form.HomeAddressFormViewModel
import com.zenneto.citynexus.myaccount.feature.homeaddress.listing.HomeAddressPropertyListScreen
import org.koin.androidx.compose.koinViewModel
import routes.HomeAddressListingRoute
import routes.HomeAddressRoute

fun NavGraphBuilder.addHomeAddress(
    onClickBack: () -> Unit,
    onNavigateToCountryRegion: (String) -> Unit
) {
    composable(route = HomeAddressRoute.route()) {
        // With no owner passed, koinViewModel scopes the form view model to this destination's own
        // back stack entry.
        val homeAddressViewModel: HomeAddressFormViewModel = koinViewModel()
        val state by homeAddressViewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on isSaved so navigation back fires once when it turns true, not on every other
        // state change.
        LaunchedEffect(state.isSaved) {
            if (state.isSaved) {
                onClickBack()
            }
        }
        // The save handler returns nothing here; its outcome arrives only through isLoading and
        // isSaved in the collected state.
        HomeAddressFormScreen(
            onClickBack = onClickBack,
            onSaveClick = homeAddressViewModel::saveHomeAddress,
            onNavigateToCountryRegion = onNavigateToCountryRegion,
            homeAddress = state.homeAddress
        )
        // Show loading indicator if needed
        LoadingDialogV2(
            visible = state.isLoading
        )
    }
}

fun NavGraphBuilder.addHomeAddressListing(
    onClickBack: () -> Unit,
    onNavigateAddProperty: () -> Unit,
    onNavigateToCountryCode: (String) -> Unit,
    controller: NavHostController,
) {
    // The controller is needed only to look up the parent graph's back stack entry.
    composable(route = HomeAddressListingRoute.route()) { backStackEntry ->
        val context = LocalContext.current
        // The route is null when the parent graph has no route, and the default owner is used
        // instead.
        val route = backStackEntry.destination.parent?.route
        // Share the view model with the parent graph's back stack entry when there is one
        val viewModel: HomeAddressViewModel = if (route == null) {
            koinViewModel()
        } else {
            // Remembered per back stack entry so the lookup runs once, not on every recomposition.
            val parentEntry = remember(backStackEntry) { controller.getBackStackEntry(route) }
            koinViewModel(viewModelStoreOwner = parentEntry)
        }
        val state by viewModel.state.collectAsStateWithLifecycle()
        val toastOverlay = LocalToastOverlay.current

        // Keyed on the error and success flag, so this re-runs only when either changes; a non-empty
        // error takes precedence over the success message.
        LaunchedEffect(state.error, state.succeedOwnerInfoUpdate) {
            when {
                !state.error.isNullOrEmpty() -> {
                    // The not-null assertion relies on the check in the branch condition just
                    // above.
                    toastOverlay.showToastMessage(state.error!!)
                }

                state.succeedOwnerInfoUpdate -> {
                    toastOverlay.value = ToastMessage.create("Your request for change of contact details has been successfully submitted.")
                }
            }
        }
        // The profile is read from the view model, not from the collected state. While it is null,
        // only the loading dialog is composed.
        val currentProfile = viewModel.profile
        currentProfile?.let { profile ->
            LaunchedEffect(Unit) {
                viewModel.getContactInfo(
                    propertyId = profile.propertyId,
                    unitId = profile.unitId
                )
            }
            HomeAddressPropertyListScreen(
                onClickBack = onClickBack,
                onUploadFileCallback = { file ->
                    if (file != null) {
                        // Only a non-null file is attached, but the upload event below is tracked
                        // either way.
                        CalendarEventHelper.attachFile(context, file)
                    }
                    EventTracker.track(
                        AnalyticsEvent(
                            AnalyticsAction.UploadDocument(profile.propertyId)
                        ))
                },
                onAddPropertyCallback = {
                    onNavigateAddProperty()
                    EventTracker.track(
                        AnalyticsEvent(
                            AnalyticsAction.AddProperty(profile.propertyId)
                        ))
                },
                onNavigateToCountryCode = onNavigateToCountryCode,
                onSetOwnerInfo = viewModel::setOwnerInfo,
                onSubmit = {
                    viewModel.updateOwnerInfo()
                    EventTracker.track(
                        AnalyticsEvent(
                            AnalyticsAction.SubmitOwnerInfo(profile.propertyId)
                        ))
                },
                activeProfile = profile,
                uiState = state,
            )
        }
        // Show loading indicator if needed
        LoadingDialogV2(
            visible = state.loading
        )
    }
}

/**
 * Removes the "home_address_splash" entry, itself included, so going back from the listing skips
 * the splash.
 */
fun NavHostController.navigateToAddressListing() { navigate(HomeAddressListingRoute.route()) { popUpTo("home_address_splash") { inclusive = true } } }

/**
 * Same back stack handling as the listing helper, but it opens the address form.
 */
fun NavHostController.navigateToHomeAddress() { navigate(HomeAddressRoute.route()) { popUpTo("home_address_splash") { inclusive = true } } }
