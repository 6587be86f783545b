/*
 * Registers the profile screen in a navigation graph and connects its view model to the screen
 * callbacks, an error toast and a loading dialog. Birthday strings are converted in both
 * directions between the app's default date format and the navigation date format. Values that
 * other screens return arrive in this entry's saved state under "code", "country_region" and
 * "selected_date", and are passed on to the view model.
 */
package com.zenneto.citynexus.myaccount.feature.myprofile

import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.theme.ToastOverlayType
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2

import routes.DateFormats

import profile.ProfileDestinations

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

import org.koin.androidx.compose.koinViewModel

import java.time.LocalDate

fun NavHostController.navigateToMyProfile() {
    navigate(ProfileDestinations.MyProfile)
}

/**
 * Turns a default-format date into the navigation format; LocalDate.parse throws if the text does
 * not match the default format.
 */
private fun String.toBirthDayFormat(): String {
    val inputDate = LocalDate.parse(this, DateFormats.defaultDateFormat)
    return ProfileDestinations.NAVIGATION_DATE_FORMAT.format(inputDate)
}

private fun String.toBirthDayFormatOrNull(): String? {
    // An empty string returns null instead of being parsed, so the birthday callback gets null
    // when no date is set.
    val nonEmptyString = ifEmpty { null } ?: return null
    val inputDate = LocalDate.parse(nonEmptyString, ProfileDestinations.NAVIGATION_DATE_FORMAT)
    return DateFormats.defaultDateFormat.format(inputDate)
}

fun NavGraphBuilder.myProfileScreen(
    onClickBack: () -> Unit,
    onBirthdayClick: (String?) -> Unit,
    onCountryCodeClick: (String) -> Unit,
    onCountryRegionClick: (String) -> Unit
) {
    composable(ProfileDestinations.MyProfile) { backStackEntry ->
        val viewModel = koinViewModel<MyProfileViewModel>()
        // Collection pauses while the lifecycle is below STARTED, so state updates are only read
        // while the screen is visible.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        MyProfileScreen(
            state = uiState.value,
            onSelectPicture = viewModel::uploadPicture,
            onNameChange = viewModel::onNameChange,
            onGenderChange = viewModel::onGenderChange,
            onMobileNoChange = viewModel::onMobileNoChange,
            onBirthdayClick = { date -> onBirthdayClick(date.toBirthDayFormatOrNull()) },
            onCountryCodeClick = onCountryCodeClick,
            onCountryRegionClick = onCountryRegionClick,
            onClickBack = onClickBack
        )
        val toastOverlay = LocalToastOverlay.current
        // Runs again on every new state; calling resetFailure after showing the toast clears the
        // failure, so the same error is not shown twice.
        LaunchedEffect(uiState.value) {
            if (uiState.value.onFailure().hasFailure()) {
                toastOverlay.value =
                    ToastOverlayType.error(uiState.value.onFailure().getErrorMessage())
                viewModel.resetFailure()
            }
        }

        LoadingDialogV2(visible = uiState.value.showLoadingDialog)

        // drop(1) skips the current value so only later results are handled.
        LaunchedEffect(Unit) {
            backStackEntry.savedStateHandle.getStateFlow(
                "code", ""
            ).drop(1).collectLatest { countryCode ->
                 viewModel.selectCountryCode(countryCode)
            }
        }

        LaunchedEffect(Unit) {
            backStackEntry.savedStateHandle.getStateFlow(
                "country_region", ""
            ).drop(1).collectLatest { region ->
                 viewModel.selectCountryRegion(region)
            }
        }

        // The returned date is converted with toBirthDayFormat, so a string that does not match
        // the default format throws inside this effect.
        LaunchedEffect(Unit) {
            backStackEntry.savedStateHandle.getStateFlow(
                "selected_date", ""
            ).drop(1).collectLatest { date ->
                viewModel.selectBirthday(date.toBirthDayFormat())
            }
        }
    }
}
