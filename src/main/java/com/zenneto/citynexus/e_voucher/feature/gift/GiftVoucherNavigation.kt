package com.zenneto.citynexus.e_voucher.feature.gift

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.voucher.VoucherRoutes
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.navigationBarV2
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.DranoToGridSection
import com.zenneto.citynexus.e_voucher.feature.gift.buy.GiftVoucherBuyScreen
import com.zenneto.citynexus.e_voucher.feature.gift.recipient.GiftRecipientScreen
import com.zenneto.citynexus.e_voucher.feature.gift.success.GiftVoucherSuccessScreen
import com.zenneto.citynexus.e_voucher.feature.graphViewModel
import payment.model.PaymentData
import com.zenneto.citynexus.payment.ui.PaymentUiState
import com.zenneto.citynexus.payment.ui.PaymentViewModel
import theme.AppColors

private const val GIFT_GRAPH_ROUTE = "gift_graph"
private const val GIFT_RECIPIENT_ROUTE = "gift_recipient_route"
private const val GIFT_SUCCESS_ROUTE = "gift_success_route"

fun NavHostController.navigateToGiftVoucher() {
    navigate(GIFT_GRAPH_ROUTE)
}

/**
 * Gifting e-vouchers: the vouchers (VoucherRoutes.voucherRoute), the card and recipient, the
 * summary and payment (VoucherRoutes.selectVoucherRoute; the payment intent is asked for when the
 * recipient is confirmed), then the gift sent. The steps share the gift's and the payment's view
 * models; onDone leaves the gift.
 */
fun NavGraphBuilder.giftVoucherGraph(
    controller: NavHostController,
    onClickBack: () -> Unit,
    onDone: () -> Unit,
) {
    navigation(route = GIFT_GRAPH_ROUTE, startDestination = VoucherRoutes.voucherRoute) {
        composable(VoucherRoutes.voucherRoute) { entry ->
            GiftVoucherSelectScreen(
                vm = graphViewModel(controller, entry),
                onClickBack = onClickBack,
                onNext = { controller.navigate(GIFT_RECIPIENT_ROUTE) },
            )
        }
        composable(GIFT_RECIPIENT_ROUTE) { entry ->
            val vm = graphViewModel<GiftVoucherViewModel>(controller, entry)
            val paymentViewModel = graphViewModel<PaymentViewModel>(controller, entry)
            GiftRecipientScreen(vm, onClickBack, onNext = {
                paymentViewModel.pay(PaymentData(vm.uiState.value.amount.toInt(), vm.uiState.value.userId))
                controller.navigate(VoucherRoutes.selectVoucherRoute)
            })
        }
        composable(VoucherRoutes.selectVoucherRoute) { entry ->
            val vm = graphViewModel<GiftVoucherViewModel>(controller, entry)
            val paymentViewModel = graphViewModel<PaymentViewModel>(controller, entry)
            val paymentState by paymentViewModel.state.collectAsStateWithLifecycle()
            // the intent made (Submit) reaches the view model through the payment sheet's host
            LaunchedEffect(paymentState) {
                vm.setPaymentState(paymentState)
                if (paymentState !is PaymentUiState.Submit) vm.onPaymentEvent(paymentState)
            }
            GiftVoucherBuyScreen(vm, onClickBack, navigateToSuccess = { controller.navigate(GIFT_SUCCESS_ROUTE) })
        }
        composable(GIFT_SUCCESS_ROUTE) { entry ->
            GiftVoucherSuccessScreen(graphViewModel(controller, entry), onClickClose = onDone)
        }
    }
}

/** The vouchers to gift, by count, and their total; "Next" from the minimum total on. */
@Composable
fun GiftVoucherSelectScreen(
    vm: GiftVoucherViewModel,
    onClickBack: () -> Unit,
    onNext: () -> Unit,
) {
    val state by vm.uiState.collectAsStateWithLifecycle()
    val vouchers = rememberUpdatedState(state.sortedVouchers())
    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(title = "Gift E-Voucher", onBackClick = onClickBack)
        Box(modifier = Modifier.weight(1f).padding(horizontal = 20.dp, vertical = 16.dp)) {
            DranoToGridSection(vouchers, vm::updateSelectedVouchers)
        }
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "Total $${state.amount.toInt()}",
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                color = AppColors.textPrimary(),
            )
            CdlDefaultButtonV2(
                text = "Next",
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                enabled = state.isValidAmount,
                onClick = onNext,
            )
        }
    }
}
