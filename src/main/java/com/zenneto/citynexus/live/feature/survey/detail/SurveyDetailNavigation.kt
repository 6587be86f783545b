/*
 * Builds a nested navigation graph for a survey detail flow with two destinations: the detail
 * screen and an e-signature screen. The detail destination gathers its view model state, the
 * e-signature state and picker results read from its saved state handle, then hands them to
 * SurveyDetailScreen along with navigation callbacks. Errors in the state raise a toast and are
 * then cleared, and a selected state navigates back up.
 */
package com.zenneto.citynexus.live.feature.survey.detail

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.theme.ToastState
import com.zenneto.citynexus.libs.countrycode.navigateToCountryCode as navigateToCountryCodes
import com.zenneto.citynexus.libs.datePicker.navigateToDatePicker
import com.zenneto.citynexus.libs.datePicker.navigateWithDateRange as navigateToDateRangePicker
import com.zenneto.citynexus.live.feature.appointment.loa_form.ESignScreen
import com.zenneto.citynexus.live.feature.appointment.loa_form.ESignatureVM
import org.koin.androidx.compose.koinViewModel
import survey.SurveyDetailRoute

fun NavHostController.navigateToSurveyDetail(templateId: String) {
    // Fills the literal {templateId} placeholder in the route pattern with the given id, inserted
    // as is.
    this.navigate(SurveyDetailRoute.INSTANCE.videoListRoute.replace("{templateId}", templateId))
}

fun NavGraphBuilder.surveyDetailScreen(navHostController: NavHostController) {
    // The start destination is the pattern itself, so navigating to the filled route enters this
    // graph at the detail screen.
    navigation(startDestination = SurveyDetailRoute.INSTANCE.videoListRoute, route = SurveyDetailRoute.INSTANCE.homeRoute) {
        composable(SurveyDetailRoute.INSTANCE.videoListRoute) {
            // Throws IllegalStateException when no owner is provided.
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModel = koinViewModel<SurveyDetailViewModel>(viewModelStoreOwner = viewModelStoreOwner)
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            // The e-signature view model is shared with the parent graph when there is one
            val parentRoute = it.destination.parent?.route
            val esignViewModel: ESignatureVM = if (parentRoute == null) {
                koinViewModel(viewModelStoreOwner = viewModelStoreOwner)
            } else {
                // Remembered per back stack entry, so the lookup runs once per entry;
                // getBackStackEntry throws if the parent route is not on the back stack.
                val parentEntry = remember(it) { navHostController.getBackStackEntry(parentRoute) }
                koinViewModel(viewModelStoreOwner = parentEntry)
            }
            val esignState = esignViewModel.state.collectAsStateWithLifecycle()

            // Picker results only appear when they are stored under this entry's saved state keys;
            // each flow starts as null until a value is set.
            val selectedCodeState = it.savedStateHandle.getStateFlow<String?>("code", null)
                .collectAsState()

            val selectedDateState = it.savedStateHandle.getStateFlow<String?>("selected_date", null)
                .collectAsState()

            val selectedDateRangeState = it.savedStateHandle.getStateFlow<String?>(
                "selected_date_range",
                null,
            ).collectAsState()

            // In onCountryCodeClick, it is the callback's own argument and not the back stack
            // entry, while the date callbacks use named parameters so their it still means the
            // entry. Clearing a date key before opening a picker drops the old value until a new
            // one is written.
            SurveyDetailScreen(
                state = state,
                eSignResult = esignState,
                onClickBack = { navHostController.navigateUp() },
                onSubmit = { viewModel.onSubmit() },
                onNavigateESign = { navHostController.navigate("eSign_survey_route") },
                countryCode = selectedCodeState,
                onCountryCodeClick = { navHostController.navigateToCountryCodes(it) },
                date = selectedDateState,
                onClickDate = { selected -> it.savedStateHandle["selected_date"] = null; navHostController.navigateToDatePicker(selected) },
                dateRange = selectedDateRangeState,
                onClickDateRange = { start, end -> it.savedStateHandle["selected_date_range"] = null; navHostController.navigateToDateRangePicker(start, end) },
            )

            val showToast = LocalToastOverlay.current

            // Keyed on state, so this reruns on every new state; clearing the error stops the same
            // toast from showing again.
            LaunchedEffect(state) {
                state.error?.let {
                    showToast.value = ToastState.error(it.message)
                    viewModel.clearError()
                }
            }

            if (state.selected()) {
                // Runs once for as long as the selected condition stays in composition.
                LaunchedEffect(Unit) {
                    navHostController.navigateUp() // Leave the screen immediately upon success
                }
            }
        }
        composable("eSign_survey_route") {
            // Popping returns to the detail screen beneath it.
            ESignScreen(onFinished = { navHostController.popBackStack() })
        }
    }
}
