/*
 * Registers the announcement detail destination in a navigation graph, reachable by its route or
 * by a view deep link, and supplies a helper that navigates there. Inside the destination the Koin
 * view model's state drives the detail screen and a loading dialog, while an effect turns a load
 * error into a toast and then calls reset so each error is shown once.
 */
package com.zenneto.citynexus.inbox.detail.compose

import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalToastOverlay as localToastOverlay
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.property.model.CallToAction
import inboxdetail.InboxDetailDestination
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.inboxAnnouncementDetailScreen(
    onNavigateBack: () -> Unit,
    onClickButton: (CallToAction) -> Unit,
    onLinkClick: (link: String) -> Unit,
) {
    composable(
        route = InboxDetailDestination.route,
        deepLinks = listOf(
            navDeepLink {
                // The {hepTemplateId} and {time} placeholders become navigation arguments, which
                // the view model reads from its SavedStateHandle under the same names.
                uriPattern = "app://app.example/inbox_announcement_details/{hepTemplateId}?time_us={time}"
                action = Intent.ACTION_VIEW
            }
        )
    ) {
        val viewModel = koinViewModel<InboxDetailViewModel>()
        val uiState by viewModel.uiState.collectAsState()

        InboxDetailScreen(
            onClickBack = onNavigateBack,
            state = uiState,
            onClickButton = onClickButton,
            onLinkClick = onLinkClick
        )
        LoadingDialogV2(uiState.loading)
        val toastOverlay = localToastOverlay.current
        // Show a load error as a toast, then clear it from the state
        LaunchedEffect(uiState.error) {
            // A local copy is needed because uiState is a delegated property and cannot be
            // smart-cast after the null check.
            val error = uiState.error
            if (error != null) {
                toastOverlay.value = AppThemeMode.fromMessage(error.message)
                viewModel.reset()
            }
        }
    }
}

fun NavController.navigateToInboxAnnouncementDetail(
    templateId: String,
    time: String
) {
    // For templateId "42" and time "100", each {hepTemplateId} becomes 42 and each {time} becomes
    // 100; a placeholder absent from the route is left untouched.
    val route = InboxDetailDestination.route
        .replace("{hepTemplateId}", templateId)
        .replace("{time}", time)
    navigate(route)
}
