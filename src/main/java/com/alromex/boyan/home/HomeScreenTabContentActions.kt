package com.alromex.boyan.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.happening.HappeningList
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.live.feature.landing.LiveLandingViewModel
import kotlinx.coroutines.CoroutineScope
import live.LandingScreenState

/** A Play row's "See All": its happenings under its title. */
internal class HomeScreenTabContentPlayItemAction(
    private val onItemUpdate: (String, HappeningList?) -> Unit,
) : (HappeningList) -> Unit {
    override fun invoke(list: HappeningList) = onItemUpdate(list.title, list)
}

/** A Work row's "See All": its happenings under its title. */
internal class HomeScreenTabContentWorkItemAction(
    private val onItemUpdate: (String, HappeningList?) -> Unit,
) : (HappeningList) -> Unit {
    override fun invoke(list: HappeningList) = onItemUpdate(list.title, list)
}

/** A Live row's "See All": its happenings under its title, as the Live state holds them now. */
internal class HomeScreenTabContentLiveItemAction(
    private val onItemUpdate: (String, HappeningList?) -> Unit,
    private val liveUiState: State<LandingScreenState>,
) : (HappeningList) -> Unit {
    override fun invoke(list: HappeningList) =
        onItemUpdate(list.title, liveUiState.value.happenings.firstOrNull { it.id == list.id } ?: list)
}

/** Reads the user's work profile again after an error. */
internal class HomeScreenTabContentErrorAction(private val homeViewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = homeViewModel.fetchCdlUser()
}

/** Reads the user's properties again after an error. */
internal class HomeScreenTabContentLiveErrorAction(private val homeViewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = homeViewModel.fetchUserProperties()
}

/** The locked Live tab's "add a property". */
internal class HomeScreenTabContentLockedAction(private val onLockedAction: () -> Unit) : () -> Unit {
    override fun invoke() = onLockedAction()
}

/** Closes the Live tab's surveys banner. */
internal class HomeScreenTabContentSurveyAction(private val surveyState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        surveyState.value = true
    }
}

/** Shows the Live landing's error in the toast, once: the error is cleared when shown. */
internal fun HomeScreenTabContentLaunchedEffect(
    toastOverlay: MutableState<AppThemeMode>,
    liveViewModel: LiveLandingViewModel,
    liveUiState: State<LandingScreenState>,
): suspend CoroutineScope.() -> Unit = {
    liveUiState.value.error?.let { error ->
        toastOverlay.value = AppThemeMode.from(error.message)
        liveViewModel.clearState()
    }
}
