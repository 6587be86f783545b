/*
 * Registers the my-property destination in a navigation graph and offers a helper to navigate to
 * it. The destination gets its view model from Koin and collects its state in a lifecycle-aware
 * way. It hands that state to the screen, wrapping each caller-supplied action so an analytics
 * event is tracked after it runs. It also shows a loading dialog while the state is loading and
 * routes visible errors to the shared toast overlay.
 */
package com.zenneto.citynexus.live.feature.propertydetail

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.component.LoadingDialog
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalToastOverlay as localToastOverlay
import events.AnalyticsAction
import events.AnalyticsEvent
import java.io.File
import org.koin.androidx.compose.koinViewModel

internal fun NavGraphBuilder.myPropertyScreen(
    onClickGallery: () -> Unit,
    onClickBack: () -> Unit,
    openPDF: (File) -> Unit
) {
    composable(PropertyDetailRoutes.myProperty) {
        val viewModel = koinViewModel<MyPropertyViewModel>()
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        // Each wrapped callback runs the caller's action first and then tracks an event with the
        // detail id, using a fallback id while the detail is still null.
        MyPropertyScreen(
            state = uiState,
            onClickGallery = {
                onClickGallery()
                EventTracker.track(event = AnalyticsEvent(AnalyticsAction.GalleryClicked(uiState.detail?.id ?: "")))
            },
            onBackClick = onClickBack,
            openPDF = {
                openPDF(it)
                EventTracker.track(event = AnalyticsEvent(AnalyticsAction.PdfOpened(uiState.detail?.id ?: "")))
            }
        )

        LoadingDialog(visible = uiState.loading)
        val toast = localToastOverlay.current
        // Surface a pending error through the shared overlay state, then clear it
        LaunchedEffect(uiState) {
            // The effect relaunches whenever the state changes, so this check stops it from acting
            // when no error is visible.
            if (uiState.error.isVisible) {
                toast.value = AppThemeMode.from(uiState.error.message)
                viewModel.clearError()
            }
        }
    }
}

/**
 * This uses the same route constant registered in myPropertyScreen, so both stay in step.
 */
fun NavHostController.navigateToMyProperty() {
    this.navigate(PropertyDetailRoutes.myProperty)
}
