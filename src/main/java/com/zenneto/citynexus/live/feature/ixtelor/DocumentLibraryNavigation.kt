/*
 * Registers the Document Library's navigation destinations and connects them to a Koin-provided
 * view model, file and link openers and analytics. The library screen collects three state flows
 * from its view model: UI state, download state and e-forms. Its callbacks either navigate, call
 * the view model or hand work to the `openPDF` and `openLink` lambdas passed in, and most of them
 * also send an analytics event. A document that cannot be opened leads to a plain error route.
 * E-form details and e-signing live in a nested graph of their own.
 */
package com.zenneto.citynexus.live.feature.ixtelor

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.component.LoadingDialog
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalToastOverlay as localToastOverlay
import com.zenneto.citynexus.live.feature.add_property.form.PropertyDataErrorScreen as AddPropertyErrorScreen
import com.zenneto.citynexus.live.feature.appointment.loa_form.ESignScreen
import com.zenneto.citynexus.live.feature.ixtelor.eforms.detail.addEformDetailScreens
import com.zenneto.citynexus.live.feature.ixtelor.eforms.detail.navigateToEformDetail
import events.AnalyticsAction
import events.AnalyticsEvent
import documentgraph.IxteLorGraph
import ixtelor.IxteLorRoute
import org.koin.androidx.compose.koinViewModel
import java.io.File

/**
 * Adds the Document Library screen and the document opening error screen to this builder.
 */
private fun NavGraphBuilder.ixteLorScreen(
    navController: NavHostController,
    activity: Activity,
    openPDF: (File) -> Unit,
    openLink: (String) -> Unit,
) {
    // The library screen is registered under the same route constant that
    // `navigateToDocumentLibrary` uses, so the two must change together.
    composable(route = IxteLorRoute.INSTANCE.videoListRoute) {
        // `koinViewModel` ties the view model to this back stack entry, so its state survives
        // recomposition while the entry stays on the stack.
        val viewModel: DocumentLibraryViewModel = koinViewModel()
        // `collectAsStateWithLifecycle` stops collecting when the lifecycle falls below STARTED
        // and resumes when it returns.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val downloadState by viewModel.downloadStateFlow.collectAsStateWithLifecycle()

        val eForms by viewModel.eForms.collectAsStateWithLifecycle()
        // In `onClickDocument`, a null file and a file that no longer exists on disk both go to
        // the error route. The `DocumentOpened` event is sent in every case, so a failed open is
        // tracked as well.
        DocumentLibraryScreen(
            state = uiState,
            eForms = eForms,
            onClickBack = {
                navController.navigateUp()
            },
            onClickFormItem = navController::navigateToEformDetail,
            onSelectedTab = viewModel::selectTab,
            onClickDocument = { document ->
                document.file?.let { file ->
                    if (file.exists()) openPDF(file) else navController.navigate("document_error_route")
                } ?: navController.navigate("document_error_route")
                EventTracker.trackEvent(
                    AnalyticsEvent(
                        AnalyticsAction.DocumentOpened(
                            propertyName = uiState.selectedPropertyName,
                            category = document.category,
                            documentName = document.name,
                        ),
                    ),
                )
            },
            onClickLink = { link ->
                openLink(link.url)
                EventTracker.trackEvent(
                    AnalyticsEvent(
                        AnalyticsAction.LinkOpened(
                            propertyName = uiState.selectedPropertyName,
                            category = link.category,
                            linkName = link.name,
                        ),
                    ),
                )
            },
            onClickDownloadAll = {
                viewModel.showDownloadProgress()
                EventTracker.trackEvent(
                    AnalyticsEvent(AnalyticsAction.IxteLorRefreshed(uiState.selectedPropertyName)),
                )
            },
        )

        // The download dialog is only composed while `showDialog` is true. Confirming calls
        // `startDownload`. Dismissing and opening the system downloads screen both call
        // `resetDownloadProgress` first.
        if (downloadState.showDialog) {
            DocumentDownloadDialog(
                downloadState = downloadState,
                onDownloadConfirm = { viewModel.startDownload() },
                onDownloadDismiss = { viewModel.resetDownloadProgress() },
                onClickViewDownloads = {
                    viewModel.resetDownloadProgress()
                    activity.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
                    EventTracker.trackEvent(
                        AnalyticsEvent(AnalyticsAction.DownloadsOpened(uiState.selectedPropertyName)),
                    )
                },
            )
        }
        // `LoadingDialog` is always composed, and its visibility follows `uiState.loading`.
        LoadingDialog(
            visible = uiState.loading,
        )
        val toastState = localToastOverlay.current
        // Keyed on the whole `uiState`, this effect runs again after every new state. It shows the
        // toast only while the error is visible, then asks the view model to clear the message.
        LaunchedEffect(uiState) {
            if (uiState.error.isVisible) {
                toastState.value = AppThemeMode.error(uiState.error.message)
                viewModel.clearErrorMessage()
            }
        }
    }
    // This literal route must match the two `navigate` calls above. Popping the back stack returns
    // to the library screen that pushed it.
    composable(route = "document_error_route") {
        AddPropertyErrorScreen(
            title = "There is an issue opening the document,\nPlease try again or contact us for further assistance",
            subtitle = null,
            onClick = { navController.popBackStack() },
        )
    }
}

/**
 * Registers the Document Library screens, then a nested graph with the e-form detail
 * screens and the e-sign screen.
 */
fun NavGraphBuilder.ixteLorScreens(
    controller: NavHostController,
    activity: Activity,
    openPDF: (file: File) -> Unit,
    openLink: (url: String) -> Unit,
) {
    // The library and error screens are added at the top level, outside the nested
    // IxteLorGraph.
    ixteLorScreen(
        navController = controller,
        activity = activity,
        openPDF = openPDF,
        openLink = openLink,
    )

    // The nested graph groups the e-form and e-sign screens and opens at
    // `IxteLorGraph.startDestination`.
    navigation(
        route = IxteLorGraph.route,
        startDestination = IxteLorGraph.startDestination,
    ) {
        // Passing `this` registers the e-form detail screens inside the nested graph rather than
        // the outer builder. Their e-sign action targets the route declared just below.
        addEformDetailScreens(
            navDestinationBuilder = this,
            navController = controller,
            onESignClick = {
                controller.navigate("eSign_document_route")
            },
        )

        composable(route = "eSign_document_route") {
            // When signing finishes, the screen pops itself off the stack and returns to whichever
            // screen opened it.
            ESignScreen(
                onFinished = {
                    controller.popBackStack()
                },
            )
        }
    }
}

// ─── Public navigation helper ─────────────────────────────────────────────────

/** Navigates to the Document Library screen. */
fun NavHostController.navigateToDocumentLibrary() {
    // This must stay the same route constant as the composable registered in ixteLorScreen.
    navigate(route = IxteLorRoute.INSTANCE.videoListRoute)
}
