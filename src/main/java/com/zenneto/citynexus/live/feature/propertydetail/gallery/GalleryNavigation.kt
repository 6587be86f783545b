package com.zenneto.citynexus.live.feature.propertydetail.gallery

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import gallery.GalleryRoute
import org.koin.androidx.compose.koinViewModel

/**
 * Registers the gallery screen in the navigation graph.
 *
 * @param onClickBack  Callback to go back from the gallery.
 * @param onImageClick Callback invoked when the user taps an image.
 * @param onVideoClick Callback invoked when the user taps a video.
 */
fun NavGraphBuilder.galleryScreen(
    onClickBack:  () -> Unit,
    onImageClick: (String) -> Unit,
    onVideoClick: (String) -> Unit,
) {
    composable(GalleryRoute.GALLERY_ROUTE) {
        // koinViewModel scopes the ViewModel to this back stack entry; it is cleared when the
        // entry is popped.
        val viewModel = koinViewModel<GalleryViewModel>()
        // Collection pauses while the lifecycle is below STARTED.
        val uiState   by viewModel.uiState.collectAsStateWithLifecycle()

        GalleryScreen(
            state        = uiState,
            onClose      = onClickBack,
            onImageClick = onImageClick,
            onVideoClick = onVideoClick,
            onTabSelected = viewModel::selectTab,
        )
    }
}

/** Opens the gallery screen. */
fun NavHostController.navigateToGallery() {
    // Must match the route registered in galleryScreen, or navigate throws.
    navigate(GalleryRoute.GALLERY_ROUTE)
}
