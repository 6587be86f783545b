/*
 * Holds the invitation-detail state in a StateFlow exposed read-only, and fills it with one
 * repository request per fetchVisitorInfo call. Each update copies the state, so fields not named
 * keep their earlier values.
 */
package com.zenneto.citynexus.visitor.detail

import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.VisitorInviteRepository
import uistate.VisitorInviteDetailUiState

class VisitorInviteDetailViewModel(
    private val repo: VisitorInviteRepository
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(VisitorInviteDetailUiState())
    val state: StateFlow<VisitorInviteDetailUiState> = mutableState.asStateFlow()

    fun fetchVisitorInfo(visitorId: String) {
        launchRequest(
            block = {
                mutableState.update { it.copy(loading = true) }
                repo.getVisitorInfo(visitorId = visitorId)
            },
            onSuccess = { data ->
                mutableState.update { it.copy(loading = false, info = data) }
            },
            onError = { error ->
                mutableState.update { it.copy(loading = false, error = error.message, info = null) }
            },
        )
    }
}
