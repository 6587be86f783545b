package com.zenneto.citynexus.live.feature.faq

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import org.koin.androidx.compose.koinViewModel

/** Registers the Help Centre; a question opens its answer (navigateToFaqDetail). */
fun NavGraphBuilder.helpCenterScreen(
    onBackClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    onClickCustomerCare: () -> Unit,
) {
    composable(route = FaqRoutes.HELP_CENTER_ROUTE) {
        val viewModel = koinViewModel<HelpCenterViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        val error by viewModel.error.collectAsStateWithLifecycle()
        val toast = LocalToastOverlay.current
        LaunchedEffect(error) {
            error?.let {
                toast.value = AppThemeMode.fromMessage(it.message)
                viewModel.clearError()
            }
        }
        HelpCenterScreen(
            state = state,
            onBackClick = onBackClick,
            onItemClick = { onItemClick(it.id) },
            onClickCustomerCare = onClickCustomerCare,
        )
    }
}

fun NavHostController.navigateToHelpCenter() {
    navigate(FaqRoutes.HELP_CENTER_ROUTE)
}
