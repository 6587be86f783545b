package com.zenneto.citynexus.live.feature.faq

import app.api2.ApiError
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import faqstate.FaqUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.PropertyRepository

/** The Help Centre's questions by category, for the selected unit's development. */
class HelpCenterViewModel(
    private val propertyRepository: PropertyRepository,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(FaqUiState())
    val state: StateFlow<FaqUiState> = mutableState.asStateFlow()

    private val mutableError = MutableStateFlow<ApiError?>(null)
    val error: StateFlow<ApiError?> = mutableError.asStateFlow()

    init {
        launchRequest(
            block = propertyRepository::getFaqs,
            dispatcher = dispatchers.io(),
            onError = { mutableError.value = it },
            onSuccess = { categories -> mutableState.update { it.copy(categories = categories) } },
        )
    }

    fun clearError() {
        mutableError.value = null
    }
}
