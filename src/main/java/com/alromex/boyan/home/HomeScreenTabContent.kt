/*
 * Renders the home screen body for the selected tab, choosing between the Play, Work and Live
 * landing screens. The tab comes from tabState. The Work and Live tabs are further gated by
 * workState and propertyState, so only their Unlocked cases resolve a view model through Koin and
 * collect its UI state. Injected callbacks and list states are handed down unchanged, except the
 * like, locked-click and survey-toggle callbacks, which are wrapped in remembered action objects.
 * The companion helpers read the current value out of each collected State.
 */
package com.alromex.boyan.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zenneto.citynexus.design.component.LoadingDialog
import com.zenneto.citynexus.design.component.TabType
import com.zenneto.citynexus.design.theme.LocalToastOverlay as localToastOverlay
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.live.feature.landing.LiveLandingScreen
import com.zenneto.citynexus.live.feature.landing.LiveLandingViewModel
import com.zenneto.citynexus.live.feature.locked.ErrorLiveScreen
import com.zenneto.citynexus.live.feature.locked.LockedLiveScreen
import com.zenneto.citynexus.play.landing.PlayLandingScreen
import com.zenneto.citynexus.play.landing.PlayLandingViewModel
import com.zenneto.citynexus.util.base.LifecycleEffects
import com.zenneto.citynexus.work.feature.landing.ErrorWorkScreen
import com.zenneto.citynexus.work.feature.landing.LockedWorkScreen
import com.zenneto.citynexus.work.feature.landing.PendingWorkScreen
import com.zenneto.citynexus.work.feature.landing.WorkLandingScreen
import com.zenneto.citynexus.work.feature.landing.WorkLandingViewModel

import app.happening.HappeningItem
import app.happening.HappeningList as StoryItem

import app.home.items.ShortcutItem

import com.zenneto.citynexus.property.model.PropertyVideo as EpisodeItem
import com.zenneto.citynexus.live.feature.propertydetail.VideoStoryItem

import model.MyRequest

import live.LandingScreenState
import playlanding.PlayLandingState
import work.WorkLandingState

import org.koin.androidx.compose.koinViewModel

/**
 * Holds every callback, list state and gating state the tabs need, so the call site only supplies
 * the column scope. The three LazyListState values live outside the branches, so they are not
 * recreated when a branch leaves composition.
 */
internal class HomeScreenTabContent(
    private val tabState: State<TabType?>,
    private val playListState: LazyListState,
    private val onPlayItemClick: (HappeningItem) -> Unit,
    private val onItemDetailClick: (HappeningItem) -> Unit,
    private val onItemUpdate: (String, StoryItem?) -> Unit,
    private val onPlayAction: (ShortcutItem) -> Unit,
    private val onWorkLocked: () -> Unit,
    private val onWorkPending: () -> Unit,
    private val workListState: LazyListState,
    private val onWorkAction: () -> Unit,
    private val onWorkRequest: (MyRequest) -> Unit,
    private val onWorkShortcut: (ShortcutItem) -> Unit,
    private val onLockedAction: () -> Unit,
    private val onLockedRetry: () -> Unit,
    private val liveListState: LazyListState,
    private val onLiveSearch: (String) -> Unit,
    private val onLiveHeaderClick: () -> Unit,
    private val onLiveBannerClick: () -> Unit,
    private val onLiveSurveyClick: () -> Unit,
    private val onVideoClick: (VideoStoryItem) -> Unit,
    private val onLiveNotify: () -> Unit,
    private val onLiveEpisodeClick: (EpisodeItem) -> Unit,
    private val onLiveShare: () -> Unit,
    private val onLiveSubscribe: () -> Unit,
    private val onLiveRetry: () -> Unit,
    private val onLiveShortcut: (ShortcutItem) -> Unit,
    private val surveyState: MutableState<Boolean>,
    private val workState: State<WorkState>,
    private val homeViewModel: HomeViewModel,
    private val propertyState: State<PropertyState>,
) {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        // Reading tabState.value subscribes this composable to tab changes, so switching tabs
        // swaps the branch. The branch that leaves composition drops its collectors and remembered
        // values.
        when (tabState.value) {
            TabType.Play -> {
                // Resolved only while the Play branch is composed, from the current
                // ViewModelStoreOwner.
                val viewModel = koinViewModel<PlayLandingViewModel>()
                // collectAsStateWithLifecycle collects uiState only while the lifecycle is at
                // least STARTED. readPlayState then hands the screen a plain snapshot value.
                val state = readPlayState(viewModel.uiState.collectAsStateWithLifecycle())
                val listState = playListState
                val onItemClick = onPlayItemClick
                val onShowDetail = onItemDetailClick
                // Keyed on onItemUpdate, so one wrapper survives recompositions and is rebuilt
                // only when a different callback instance arrives.
                val onHappeningLike = remember(onItemUpdate) {
                    HomeScreenTabContentPlayItemAction(onItemUpdate)
                }
                val onShortcutItemClick = onPlayAction
                PlayLandingScreen(
                    state,
                    listState,
                    onItemClick,
                    onShowDetail,
                    onHappeningLike,
                    onShortcutItemClick
                )
                LifecycleEffects(viewModel)
            }

            TabType.Work -> {
                // Only Unlocked shows the landing screen and resolves WorkLandingViewModel.
                // Loading, Error, Locked and Pending each show a fixed screen, and any other value
                // shows nothing.
                when (workState.value) {
                    WorkState.Loading -> {
                        LoadingDialogV2(true)
                    }

                    WorkState.Error -> {
                        ErrorWorkScreen(HomeScreenTabContentErrorAction(homeViewModel))
                    }

                    WorkState.Locked -> {
                        LockedWorkScreen(onWorkLocked)
                    }

                    WorkState.Pending -> {
                        PendingWorkScreen(onWorkPending)
                    }

                    WorkState.Unlocked -> {
                        val viewModel = koinViewModel<WorkLandingViewModel>()
                        val state = readWorkState(viewModel.uiState.collectAsStateWithLifecycle())
                        val listState = workListState
                        // Work items reuse the Play item and detail click callbacks; only the like
                        // handler gets a Work-specific wrapper.
                        val onItemClick = onPlayItemClick
                        val onShowDetail = onItemDetailClick
                        val onHappeningLike = remember(onItemUpdate) {
                            HomeScreenTabContentWorkItemAction(onItemUpdate)
                        }
                        WorkLandingScreen(
                            state,
                            listState,
                            onItemClick,
                            onShowDetail,
                            onHappeningLike,
                            onWorkAction,
                            onWorkRequest,
                            onWorkShortcut
                        )
                        LifecycleEffects(viewModel)
                    }

                    else -> {}
                }
            }

            TabType.Live -> {
                // Gated like the Work tab. Unlocked resolves LiveLandingViewModel, Locked, Loading
                // and Error show fixed screens, and any other value shows nothing.
                when (propertyState.value) {
                    PropertyState.Locked -> {
                        // Remembered on onLockedAction; onLockedRetry is passed through unwrapped.
                        val onLockedClick = remember(onLockedAction) {
                            HomeScreenTabContentLockedAction(onLockedAction)
                        }
                        LockedLiveScreen(onLockedClick, onLockedRetry)
                    }

                    PropertyState.Unlocked -> {
                        val liveViewModel = koinViewModel<LiveLandingViewModel>()
                        // Unlike the other tabs, this view model exposes state rather than
                        // uiState. The State object itself is kept because the like handler and
                        // the launched effect receive it, not just the current snapshot.
                        val liveUiState = liveViewModel.state.collectAsStateWithLifecycle()
                        val state = readLiveState(liveUiState)
                        // Reading surveyState.value makes this branch recompose when the flag
                        // changes. The screen receives it as a plain Boolean.
                        val surveyVisible = surveyState.value
                        val listState = liveListState
                        val onItemClick = onPlayItemClick
                        val onShowDetail = onItemDetailClick
                        // The State returned by collectAsStateWithLifecycle is remembered per
                        // flow. So for the same flow, this key stays stable, and the wrapper is
                        // rebuilt mainly when onItemUpdate changes.
                        val onHappeningLike = remember(onItemUpdate, liveUiState) {
                            HomeScreenTabContentLiveItemAction(onItemUpdate, liveUiState)
                        }
                        val onShortcutItemClick = onLiveShortcut
                        // Receives the MutableState itself rather than its value; this is the same
                        // state surveyVisible is read from above.
                        val onToggleCollection = remember(surveyState) {
                            HomeScreenTabContentSurveyAction(surveyState)
                        }
                        LiveLandingScreen(
                            state,
                            listState,
                            onLiveSearch,
                            onLiveHeaderClick,
                            onLiveBannerClick,
                            onLiveSurveyClick,
                            onVideoClick,
                            onLiveNotify,
                            onLiveEpisodeClick,
                            onLiveShare,
                            onLiveSubscribe,
                            onLiveRetry,
                            onItemClick,
                            onShowDetail,
                            onHappeningLike,
                            onShortcutItemClick,
                            surveyVisible,
                            onToggleCollection
                        )
                        LoadingDialog(readLiveState(liveUiState).loading)
                        // Read here because CompositionLocal values can only be read during
                        // composition, not inside the launched coroutine.
                        val toastOverlay = localToastOverlay.current
                        // Keyed on the current live state value, so the
                        // HomeScreenTabContentLaunchedEffect block is cancelled and relaunched
                        // whenever that value changes by equality. A new block object is built on
                        // every recomposition, but only the one present at a key change is
                        // launched.
                        LaunchedEffect(
                            readLiveState(liveUiState),
                            HomeScreenTabContentLaunchedEffect(
                                toastOverlay,
                                liveViewModel,
                                liveUiState
                            )
                        )
                        LifecycleEffects(liveViewModel)
                    }

                    PropertyState.Loading -> {
                        LoadingDialogV2(true)
                    }

                    PropertyState.Error -> {
                        ErrorLiveScreen(HomeScreenTabContentLiveErrorAction(homeViewModel))
                    }

                    else -> {}
                }
            }

            else -> {}
        }
        // Covers the screen while no tab has been selected yet
        LoadingDialogV2(tabState.value == null)
    }

    companion object {
        fun unwrapLiveState(state: State<LandingScreenState>): LandingScreenState = readLiveState(state)

        /**
         * Each reader returns State.value. When called during composition, as invoke does, the
         * read still subscribes the caller to changes.
         */
        fun readPlayState(state: State<PlayLandingState>): PlayLandingState = state.value

        fun readWorkState(state: State<WorkLandingState>): WorkLandingState = state.value

        fun readLiveState(state: State<LandingScreenState>): LandingScreenState = state.value
    }
}
