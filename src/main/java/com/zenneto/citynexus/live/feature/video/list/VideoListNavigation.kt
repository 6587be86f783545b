package com.zenneto.citynexus.live.feature.video.list

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.home.items.WatchHomeItem
import app.ui.videolist.AppRoutes
import com.zenneto.citynexus.design.component.LoadingDialog
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import org.koin.androidx.compose.koinViewModel

/** Registers the video list; a video is played by onItemClick. */
fun NavGraphBuilder.videoListScreen(
    onBackPressed: () -> Unit,
    onItemClick: (WatchHomeItem) -> Unit,
) {
    composable(route = AppRoutes.VIDEO_LIST_ROUTE) {
        val viewModel = koinViewModel<VideoListViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        val toast = LocalToastOverlay.current
        LaunchedEffect(state.error) {
            if (state.error.isVisible) {
                toast.value = AppThemeMode.fromMessage(state.error.message)
                viewModel.clearError()
            }
        }
        VideoListScreen(state = state, onBackPressed = onBackPressed, onItemClick = onItemClick)
        LoadingDialog(visible = state.loading)
    }
}

fun NavHostController.navigateToVideoList() {
    navigate(AppRoutes.VIDEO_LIST_ROUTE)
}
