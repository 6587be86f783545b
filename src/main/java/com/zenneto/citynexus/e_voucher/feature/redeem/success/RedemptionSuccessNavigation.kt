package com.zenneto.citynexus.e_voucher.feature.redeem.success

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import org.koin.androidx.compose.koinViewModel
import redemption.ui.RedemptionSuccessRoute

private const val TEMPLATE_ID = "temp_id"

/** What the code just redeemed gave, on the gift's card design (templateId; none for a promotion code). */
fun NavHostController.navigateToRedemptionSuccess(templateId: String, builder: androidx.navigation.NavOptionsBuilder.() -> Unit = {}) {
    navigate(RedemptionSuccessRoute.successRoutePattern.replace("{$TEMPLATE_ID}", templateId.ifEmpty { "0" }), builder)
}

fun NavGraphBuilder.redemptionSuccessScreen(
    onDismiss: () -> Unit,
    navigateToEVouchers: () -> Unit,
) {
    composable(RedemptionSuccessRoute.successRoutePattern) { entry ->
        val viewModel = koinViewModel<RedemptionSuccessViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        RedemptionSuccessDialog(
            state = state,
            onDismissRequest = onDismiss,
            imageId = entry.arguments?.getString(TEMPLATE_ID) ?: "0",
            navigateToEVouchers = navigateToEVouchers,
        )
    }
}
