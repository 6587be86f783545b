/*
 * Registers the redeem-gift destination and a helper that navigates to it by the same route. The
 * screen takes its RedeemGiftViewModel from Koin and collects its state in a lifecycle-aware way.
 * Input events go to the view model. Success and error states are turned into a one-time callback
 * or a dialog.
 */
package com.zenneto.citynexus.e_voucher.feature.redeem

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import org.koin.androidx.compose.koinViewModel
import app.redeemgift.RedeemGiftRoute

fun NavHostController.navigateToRedeemGift() {
    navigate(RedeemGiftRoute.INSTANCE.videoListRoute)
}

fun NavGraphBuilder.redeemGiftScreen(
    onSuccess: (String) -> Unit,
    onNavigateBack: () -> Unit
) {
    composable(route = RedeemGiftRoute.INSTANCE.videoListRoute) {
        val viewModel = koinViewModel<RedeemGiftViewModel>()
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        RedeemGiftScreen(
            uiState = uiState,
            onGiftCodeChange = { viewModel.onGiftCodeChanged(it) },
            onPromoCodeChange = { viewModel.onPromoCodeChanged(it) },
            isExactlyOneCodeEntered = { a, b -> viewModel.isExactlyOneCodeEntered(a, b) },
            onSubmit = { viewModel.onSubmit() },
            onNavigateBack = onNavigateBack
        )

        if (uiState.isSuccess) {
            // Keying on Unit runs this once for as long as the success branch stays composed, so
            // recompositions do not call onSuccess again; a null templateId is passed on as an
            // empty string.
            LaunchedEffect(Unit) {
                onSuccess(uiState.templateId.orEmpty())
                viewModel.dismissDialog()
            }
        }

        uiState.error?.let { error ->
            val title = if (uiState.isBalanceExceeded) "Oops!" else "Something went wrong.."
            // For a rate-limited error the button reads "Ok" and clicking it only clears the
            // error, without submitting again.
            val buttonText = if (uiState.isRateLimited) "Ok" else "Try again"
            TryAgainDialog(
                onDismissRequest = { viewModel.clearErrors() },
                onClick = {
                    // Retry only when the error is not a rate limit
                    if (!uiState.isRateLimited) viewModel.onSubmit()
                    viewModel.clearErrors()
                },
                title = title,
                message = error,
                buttonText = buttonText
            )
        }
    }
}
