/*
 * Loads one announcement when the view model is created and exposes the outcome as a single
 * read-only StateFlow. The template id and time come from the SavedStateHandle, which holds the
 * navigation arguments; without an id nothing is requested and the state keeps its defaults.
 * Success fills the carousel items, notification and time and clears loading and error, while
 * failure clears loading and stores the error. The screen calls reset after showing the error.
 */
package com.zenneto.citynexus.inbox.detail.compose

import androidx.lifecycle.SavedStateHandle
import app.home.items.CarouselItem
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import inboxdetail.InboxState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import templatedata.TemplateRepository

class InboxDetailViewModel(
    saveStateHandle: SavedStateHandle,
    dispatchers: DispatcherProvider,
    repository: TemplateRepository,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(InboxState())
    val uiState = _uiState.asStateFlow()
    init {
        // A missing time becomes an empty string, which is stored only if the request succeeds.
        val timestamp = saveStateHandle.get<String>("time") ?: ""
        val hepTemplateId = saveStateHandle.get<String>("hepTemplateId")
        if (hepTemplateId != null) {
            launchRequest(
                block = {
                    repository.getNotification(hepTemplateId)
                },
                onError = { error ->
                    _uiState.update { currentState ->
                        currentState.copy(loading = false, error = error)
                    }
                },
                dispatcher = dispatchers.io(),
                onSuccess = { response ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            carouselItems = response.images.map { item ->
                                CarouselItem(
                                    item.url,
                                    item.image
                                )
                            },
                            notification = response,
                            time = timestamp,
                            loading = false,
                            error = null
                        )
                    }
                }
            )
        }
    }

    /**
     * Only the error is cleared, so the content and loading flag stay as they are.
     */
    fun reset() {
        _uiState.update { currentState ->
            currentState.copy(error = null)
        }
    }
}
