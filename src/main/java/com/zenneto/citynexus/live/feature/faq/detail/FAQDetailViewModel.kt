/*
 * Loads one FAQ entry for the detail screen: init fetches the entry once for the id from the
 * navigation arguments, and the result replaces the default FaqDetailUiState.
 */
package com.zenneto.citynexus.live.feature.faq.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import repository.PropertyRepository
import com.zenneto.citynexus.live.feature.faq.FaqDetailUiState
import com.zenneto.citynexus.util.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FAQDetailViewModel(
    propertyRepository: PropertyRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val mutableState =
        MutableStateFlow<FaqDetailUiState>(FaqDetailUiState())
    val state: StateFlow<FaqDetailUiState> =
        mutableState.asStateFlow()

    init {
        // The route argument arrives as a String; a missing key throws here and a non-numeric
        // value throws at toInt below.
        val id: String =
            savedStateHandle.get<String>("id")!!

        viewModelScope.launch {
            val item = propertyRepository.getFaqDetail(id.toInt())
            mutableState.emit(
                FaqDetailUiState(item)
            )
        }
    }
}
