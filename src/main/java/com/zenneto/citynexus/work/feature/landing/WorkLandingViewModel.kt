package com.zenneto.citynexus.work.feature.landing

import androidx.lifecycle.viewModelScope
import app.api2.ApiError
import app.happening.HappeningsModel
import app.happening2.HappeningApi
import appconfig.AppConfigRepository
import com.zenneto.citynexus.design.component.seeAllItem
import com.zenneto.citynexus.happening.model.WorkOrPersonal
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import companyrepo.CompanyRepository
import dispatcher.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toShortcutItem
import work.WorkLandingState

/**
 * The Work tab's landing: the work happenings and the workplace functions as the user arranged
 * them (read again on each resume, so a change made in the "See All" sheet shows at once).
 */
internal class WorkLandingViewModel(
    private val dispatchers: DispatcherProvider,
    private val companyRepository: CompanyRepository,
    private val happeningRepository: HappeningApi,
    private val appConfigRepository: AppConfigRepository,
) : BaseViewModel() {

    private val state = MutableStateFlow(WorkLandingState())
    val uiState = state.asStateFlow()

    private var loadJob: Job? = null

    override fun onResume() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            launchRequest(
                block = { happeningRepository.getHappenings(WorkOrPersonal.WORK, null) },
                dispatcher = dispatchers.io(),
                onError = ::updateError,
                onSuccess = ::updateData
            ).join()
            updateMenus()
        }
    }

    private fun updateData(data: HappeningsModel) {
        state.update { it.copy(banners = data.happenings, items = data.buildings, error = null, isLoading = false) }
    }

    private fun updateError(error: ApiError) {
        state.update { it.copy(error = error, isLoading = false) }
    }

    private suspend fun updateMenus() {
        val isFavoriteEnabled = appConfigRepository.getShortcutsEnabledFlow().first()
        val menus = companyRepository.getWorkArrangementMenu(isFavoriteEnabled).main
        state.update { it.copy(shortcutItems = menus.map { menu -> menu.toShortcutItem() } + seeAllItem) }
    }
}
