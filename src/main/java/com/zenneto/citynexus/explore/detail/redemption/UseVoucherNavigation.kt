/*
 * Registers the voucher-use destination and provides a helper that opens it. Both use the same
 * route pattern, and the helper fills the {happeningId} placeholder with the given id. The
 * destination gets its view model through Koin, collects its state and passes it to the screen, a
 * loading dialog and an error toast. Dismissing the toast clears the error in the view model.
 */
package com.zenneto.citynexus.explore.detail.redemption

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zenneto.citynexus.design.theme.ErrorToastEffect
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import org.koin.androidx.compose.koinViewModel

fun NavController.navigateToUseVoucher(happeningId: String) {
    navigate("explore_detail_useVoucher/{happeningId}".replace("{happeningId}", happeningId))
}

fun NavGraphBuilder.useVoucherScreen(
    onNavigateBack: () -> Unit,
    onBackToHomeClick: () -> Unit,
) {
    // This pattern must match the one in navigateToUseVoucher, and the argument name must match
    // the key the view model reads from SavedStateHandle.
    composable("explore_detail_useVoucher/{happeningId}") {
        val viewModel: UseVoucherViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        UseVoucherScreen(
            state = state,
            onNavigateBack = onNavigateBack,
            onBackToHomeClick = onBackToHomeClick,
            onRedeemClick = viewModel::onRedeemClick,
            onOtpChanged = viewModel::onOtpChanged,
        )
        LoadingDialogV2(state.isLoading)
        ErrorToastEffect(message = state.error, onErrorShown = viewModel::onErrorShown)
    }
}
