/*
 * Keeps the picker's state by loading the country codes once on the IO dispatcher. It combines
 * them with the selected code, which starts from the navigation argument and is replaced when an
 * item is clicked. Every selection change maps the whole list again through toCountryRegion, so
 * each row is marked against the latest code.
 */
package com.zenneto.citynexus.libs.country_region

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appconfig.AppConfigRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import app.country.CountryRegionUiState
import app.country.CountryRegionKt.toCountryRegion
import countrycode.CountryCodeUiModel
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class CountryRegionViewModel(
    appConfigRepository: AppConfigRepository,
    dispatchers: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * The double-bang throws during construction if the route argument is absent.
     */
    private val countryCodeState = MutableStateFlow(savedStateHandle.get<String>("country_region")!!)

    val uiState: StateFlow<CountryRegionUiState> = flow { emit(appConfigRepository.getCountryCodes()) }
        .flowOn(dispatchers.io())
        .combine(countryCodeState) { countryCodes, countryCode ->
            CountryRegionUiState(
                countryCodes.map { toCountryRegion(it, countryCode) }
            )
        }
        // Loading errors are swallowed; the state keeps its last value
        .catch { CountryRegionUiState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CountryRegionUiState())

    fun onClickItem(item: CountryCodeUiModel) {
        // The item's label becomes the new selected value that each row is compared against.
        countryCodeState.update { item.label }
    }
}
