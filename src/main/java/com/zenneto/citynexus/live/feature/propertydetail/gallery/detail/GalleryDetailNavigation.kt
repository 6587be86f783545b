/*
 * Registers a full-screen dialog destination for the gallery detail, taking a string "id"
 * argument, and wires its Koin view model's state and page changes into the screen;
 * navigateToGalleryDetail opens it by filling that id into the route.
 */
package com.zenneto.citynexus.live.feature.propertydetail.gallery.detail

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.zenneto.citynexus.navigation.utils.dialogFullScreen
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.galleryDetailScreen(
    onClickBack: () -> Unit
) = dialogFullScreen(
    route = propertyDetailGalleryDetailRoute.route,
    arguments = listOf(navArgument("id") { type = NavType.StringType })
) {
    val viewModel = koinViewModel<GalleryDetailViewModel>()
    // Collection pauses while the lifecycle is below started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    GalleryDetailScreen(
        state = uiState,
        onPageChanged = viewModel::onPageChanged,
        onClickBack = onClickBack
    )
}

fun NavHostController.navigateToGalleryDetail(
    id: String
) {
    // Fills the "{id}" placeholder with the raw id, so "abc" gives the route with "abc" in its
    // place.
    navigate(propertyDetailGalleryDetailRoute.route.replace("{id}", id))
}
