/*
 * Builds the picker's state from three inputs: the country codes loaded once from the app config,
 * the selected code and the search text. Clicks and typing only update the two mutable flows, and
 * combine then recomputes the full list and the filtered results on every change.
 */
package com.zenneto.citynexus.libs.countrycode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appconfig.AppConfigRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import countrycode.CountryCodeUiModel
import countrycode.CountryCodesUiState
import countrycode.CountryCodeMappingKt.toCountryCodeUiModel
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CountryCodesViewModel(
    appConfigRepository: AppConfigRepository,
    dispatchers: DispatcherProvider,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    // Falls back to "+65" when no code is passed in the navigation arguments
    private val selectedCode: MutableStateFlow<String> = MutableStateFlow(
        savedStateHandle.get<String>("code") ?: "+65"
    )

    private val searchQueryInput = MutableStateFlow("")

    val searchQuery = searchQueryInput.asStateFlow()

    /**
     * The repository call runs once on the IO dispatcher. Each new selected code re-maps that same
     * list without loading it again.
     */
    val uiState = combine(
        flow { emit(appConfigRepository.getCountryCodes()) }.flowOn(dispatchers.io()),
        selectedCode
    ) { countryCodes, selectedCode ->
        CountryCodesUiState(
            countryCodes.map { toCountryCodeUiModel(it, selectedCode) }, emptyList()
        )
    }
        .combine(searchQuery) { state, query ->
            // Matching countries, leaving out the one already selected
            state.copy(
                state.countryCodes, state.countryCodes.filter {
                    // An empty query matches every name, so the results hold every country except
                    // the selected one. A query of "sin" would match "Singapore" regardless of
                    // letter case.
                    it.countryName.contains(query, ignoreCase = true) &&
                            state.selectedCountry?.countryName != it.countryName
                }
            )
        }
        // Errors emit an empty fallback state
        .catch { emit(CountryCodesUiState()) }
        .stateIn(
            scope = viewModelScope,
            initialValue = CountryCodesUiState(),
            started = SharingStarted.WhileSubscribed(5_000)
        )

    /**
     * A new code rebuilds the models with the new selection. It also changes which country the
     * filter leaves out of the results.
     */
    fun onClickItem(item: CountryCodeUiModel) {
        selectedCode.update { item.code }
    }

    /**
     * The query is also published through searchQuery, so the screen's text field shows exactly
     * what was typed.
     */
    fun onSearchCountry(query: String) {
        searchQueryInput.update { query }
    }
}
