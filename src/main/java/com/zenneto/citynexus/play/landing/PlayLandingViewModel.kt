/*
 * Drives the play landing screen through a single state flow that the UI observes read-only.
 * Personal happenings are requested on creation and again on each resume unless a request is still
 * running. The result becomes banners and items, or an error. Shortcut menus are rebuilt from
 * company menus, filtered by an app-config flag, after each load and whenever the user flow emits.
 */
package com.zenneto.citynexus.play.landing

import androidx.lifecycle.viewModelScope
import appconfig.AppConfigRepository
import app.happening.HappeningsModel as HappeningsData
import com.zenneto.citynexus.happening.model.WorkOrPersonal
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import app.api2.ApiError
import companyrepo.CompanyRepository
import dispatcher.DispatcherProvider
import app.happening2.HappeningApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playlanding.PlayLandingState
import mapper.toShortcutItem as toMenuState

internal class PlayLandingViewModel(
    private val dispatchers: DispatcherProvider,
    userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val happeningRepository: HappeningApi,
    private val appConfigRepository: AppConfigRepository,
) : BaseViewModel() {

    private val state = MutableStateFlow(PlayLandingState())
    val uiState = state.asStateFlow()

    /**
     * Holds the latest load so that onResume can skip starting a second, overlapping request.
     */
    private var loadJob: Job? = null

    init {
        loadData()

        // Each user emission rebuilds the menus; the collection lives in viewModelScope and stops
        // when the view model is cleared.
        userRepository.user
            .onEach { updateMenus() }
            .launchIn(viewModelScope)
    }

    override fun onResume() {
        // A null or finished job reads as not active, so every resume after a completed load
        // fetches again.
        if (loadJob?.isActive == true) return
        else loadData()
    }

    private fun updateData(data: HappeningsData) {
        state.update {
            it.copy(
                banners = data.happenings,
                items = data.buildings,
                error = null,
                isLoading = false,
            )
        }
    }

    private fun updateError(error: ApiError) {
        // Only the error and loading flag change, so banners and items from an earlier success
        // stay visible.
        state.update {
            it.copy(
                error = error,
                isLoading = false,
            )
        }
    }

    private suspend fun updateMenus() {
        // Takes just the current flag value; later changes to it apply only on the next menu
        // refresh.
        val enabled = appConfigRepository.getMenusEnabled().first()
        val menus = companyRepository.getMenus(enabled)
        state.update {
            it.copy(
                shortcutItems = menus.map { menu -> menu.toMenuState() }
            )
        }
    }

    private suspend fun fetchHappenings(): HappeningsData {
        return happeningRepository.getHappenings(WorkOrPersonal.PERSONAL, null)
    }

    private fun loadData() {
        loadJob = viewModelScope.launch {
            // The two methods are handed over as error and success callbacks; the fetch itself is
            // given the io dispatcher.
            launchRequest(
                block = { fetchHappenings() },
                dispatcher = dispatchers.io(),
                onError = ::updateError,
                onSuccess = ::updateData
            )

            // Follows the request in the same coroutine, so loads also refresh the menus.
            updateMenus()
        }
    }
}
