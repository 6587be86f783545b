package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.e_voucher.feature.paywithdeal.PayWithDealArgs
import org.koin.androidx.compose.koinViewModel

private const val PAY_WITH_DRANOTO_ROUTE = "pay_with_dranoto_route"

/** Paying the merchant of the QR ("mall|outletCode|outletName") with e-vouchers. */
fun NavHostController.navigateToPayWithDranoTo(qr: String) {
    navigate(PAY_WITH_DRANOTO_ROUTE + PayWithDealArgs.buildRoute(qr))
}

fun NavGraphBuilder.payWithDranoToScreen(
    onClickBack: () -> Unit,
    navigateWhenSuccess: () -> Unit,
) {
    composable(route = PAY_WITH_DRANOTO_ROUTE + PayWithDealArgs.route, arguments = PayWithDealArgs.navArgs) {
        PayWithDranoToScreen(koinViewModel<PayWithDranoToViewModel>(), onClickBack, navigateWhenSuccess)
    }
}
