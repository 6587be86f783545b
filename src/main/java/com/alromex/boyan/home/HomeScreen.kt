package com.alromex.boyan.home

import android.app.Activity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import app.home.items.TabMenuItem
import com.alromex.boyan.navigation.HomeDeepLinkConfigurer
import com.alromex.boyan.navigation.HomeGraphAddWorkProfile
import com.alromex.boyan.navigation.HomeGraphBlockList2
import com.alromex.boyan.navigation.HomeGraphExploreDetail2
import com.alromex.boyan.navigation.HomeGraphExploreDetail3
import com.alromex.boyan.navigation.HomeGraphSatisfactionSurvey
import com.alromex.boyan.navigation.HomeGraphSurveyDetail2
import com.alromex.boyan.navigation.NavigateToAppointmentDetailFunction
import com.alromex.boyan.navigation.NavigateToAddPropertyFunction
import com.alromex.boyan.navigation.NavigateToArticleListFunction
import com.alromex.boyan.navigation.NavigateToEventRSVPFunction
import com.alromex.boyan.navigation.NavigateToMorePropertyFunction
import com.alromex.boyan.navigation.NavigateToMyAppointmentsFunction
import com.alromex.boyan.navigation.NavigateToMyRequestFunction
import com.alromex.boyan.navigation.NavigateToMyRequestsFunction
import com.alromex.boyan.navigation.NavigateToVideoListFunction
import com.alromex.boyan.navigation.NavigateToWorkProfileListFunction
import com.alromex.boyan.navigation.NavigateToVideoPlayerFunction
import com.alromex.boyan.navigation.OnResultForwardHandler
import com.alromex.boyan.navigation.OnResultFromActivityHandler
import com.alromex.boyan.navigation.OnResultWithNavigationHandler
import com.zenneto.citynexus.design.component.CdlAnimatedTab
import com.zenneto.citynexus.design.component.TabType
import com.zenneto.citynexus.util.base.LifecycleEffects
import com.zenneto.citynexus.navigation.base.openPage
import navigation.HomeDestination
import org.koin.androidx.compose.koinViewModel

/**
 * The Compose home's graph (HomeDestination: the graph's route, its first destination) with the
 * home page, opened by the home deep link too.
 */
fun NavGraphBuilder.homeGraph(activity: Activity, navController: NavHostController) {
    navigation(route = HomeDestination.INSTANCE.homeRoute, startDestination = HomeDestination.INSTANCE.videoListRoute) {
        composable(HomeDestination.INSTANCE.videoListRoute, deepLinks = listOf(navDeepLink(HomeDeepLinkConfigurer))) {
            HomeScreen(activity, navController)
        }
    }
}

/**
 * The home page: the Play / Work / Live tabs (the default one as HomeViewModel picks it) over the
 * selected tab's landing, whose taps the home's navigation callbacks take.
 */
@Composable
internal fun HomeScreen(activity: Activity, navController: NavHostController) {
    val homeViewModel = koinViewModel<HomeViewModel>()
    val selectedTab = homeViewModel.selectedTab.collectAsStateWithLifecycle()
    val workState = homeViewModel.workState.collectAsStateWithLifecycle()
    val propertyState = homeViewModel.propertyState.collectAsStateWithLifecycle()
    val surveyState = rememberSaveable { mutableStateOf(false) }
    val playListState = rememberLazyListState()
    val workListState = rememberLazyListState()
    val liveListState = rememberLazyListState()
    val tabContent = remember(homeViewModel, navController) {
        val blockList = HomeGraphBlockList2(navController)
        HomeScreenTabContent(
            tabState = selectedTab,
            playListState = playListState,
            onPlayItemClick = HomeGraphExploreDetail2(navController),
            onItemDetailClick = HomeGraphExploreDetail3(navController),
            onItemUpdate = { title, list -> if (list != null) blockList(title, list) },
            onPlayAction = OnResultForwardHandler(activity, navController),
            onWorkLocked = HomeGraphAddWorkProfile(navController),
            onWorkPending = NavigateToWorkProfileListFunction(navController),
            workListState = workListState,
            onWorkAction = NavigateToMyRequestsFunction(activity),
            onWorkRequest = NavigateToMyRequestFunction(activity),
            onWorkShortcut = OnResultFromActivityHandler(activity, navController),
            onLockedAction = NavigateToAddPropertyFunction(navController),
            onLockedRetry = homeViewModel::fetchUserProperties,
            liveListState = liveListState,
            onLiveSearch = HomeGraphSurveyDetail2(navController),
            onLiveHeaderClick = NavigateToMorePropertyFunction(navController),
            onLiveBannerClick = NavigateToEventRSVPFunction(navController),
            onLiveSurveyClick = NavigateToArticleListFunction(navController),
            onVideoClick = {},  // an article's link opener (link.LinkNavigator) is not in the build yet
            onLiveNotify = NavigateToVideoListFunction(navController),
            onLiveEpisodeClick = NavigateToVideoPlayerFunction(activity),
            onLiveShare = NavigateToAppointmentDetailFunction(navController),
            onLiveSubscribe = NavigateToMyAppointmentsFunction(navController),
            onLiveRetry = HomeGraphSatisfactionSurvey(navController),  // the rating sheet
            onLiveShortcut = OnResultWithNavigationHandler(navController, activity),
            surveyState = surveyState,
            workState = workState,
            homeViewModel = homeViewModel,
            propertyState = propertyState,
        )
    }
    val tabs = TabType.entries.mapIndexed { index, type ->
        TabMenuItem(index, null, type.name, type, type == selectedTab.value)
    }
    CdlAnimatedTab(tabs = tabs, onTabSelected = homeViewModel::selectTab) {
        tabContent(this)
    }
    LifecycleEffects(homeViewModel)
}
