/*
 * Opens a country code picker as a bottom sheet and reports the chosen code back.
 * navigateToCountryCode puts the current code into the route, the view model reads it from the
 * saved state, and Save hands the selection to onCodeSelect.
 */
package com.zenneto.citynexus.libs.countrycode

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import countrycode.CountryCodeRoute
import countrycode.CountryCodeMappingKt.selectedCountryCode
import org.koin.androidx.compose.koinViewModel

/**
 * Fills the "{code}" placeholder, so the view model's SavedStateHandle finds the value under the
 * key "code", for example "+65".
 */
fun NavHostController.navigateToCountryCode(code: String) {
    navigate(CountryCodeRoute.route().replace("{code}", code))
}

fun NavGraphBuilder.countryCodesScreen(
    onCodeSelect: (String) -> Unit
) {
    bottomSheet(route = CountryCodeRoute.route()) {
        val viewModel = koinViewModel<CountryCodesViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val searchQuery by viewModel.searchQuery.collectAsStateWithLifecycle()
        CountryCodesScreen(
            state = uiState,
            searchQuery = searchQuery,
            onClickItem = viewModel::onClickItem,
            onSearchCountry = viewModel::onSearchCountry,
            onClickSave = {
                // Only report back when a country is selected
                selectedCountryCode(uiState)?.let(onCodeSelect)
            }
        )
    }
}
