/*
 * Shows a country-region picker as a bottom-sheet destination. A caller opens it with a code put
 * into the route, and the sheet builds its view model and collects its state. When the user saves,
 * the sheet hands the selected country name back through the callback.
 */
package com.zenneto.citynexus.libs.country_region

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import app.country.CountryRegionRoute
import app.country.CountryRegionKt.getSelectedCountryName
import org.koin.androidx.compose.koinViewModel

internal fun NavHostController.navigateToCountryRegion(code: String) {
    // Only the literal "{country_region}" placeholder is replaced, and the view model reads the
    // same key from saved state, so the two must stay in step.
    navigate("${CountryRegionRoute.route.replace("{country_region}", code)}")
}

internal fun NavGraphBuilder.countryRegionScreen(onRegionSelect: (String) -> Unit) {
    bottomSheet(CountryRegionRoute.route) {
        val viewModel = koinViewModel<CountryRegionViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Keying remember on uiState rebuilds the lambda after each state change, so Done acts on
        // the current selection rather than a stale one.
        val onClickDone: () -> Unit = remember(uiState, onRegionSelect) {
            {
                // When no selected name is found, saving does nothing and the callback is not
                // invoked.
                getSelectedCountryName(uiState)?.let { countryName ->
                    onRegionSelect(countryName)
                }
            }
        }
        CountryRegionScreen(
            state = uiState,
            onClickSave = onClickDone,
            onClickItem = viewModel::onClickItem
        )
    }
}
