package com.zenneto.citynexus.e_voucher.feature.paywithdeal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2
import com.zenneto.citynexus.design.v2.navigationBarV2
import com.zenneto.citynexus.e_voucher.feature.paywithvoucher.PaymentResultContent
import com.zenneto.citynexus.e_voucher.feature.paywithvoucher.VoucherItem
import theme.AppColors
import voucher.ui.UserVoucherUiModel

/** After the merchant's QR: the outlet, and paying it with e-vouchers or with deals. */
@Composable
fun PayWithDealMenuScreen(
    viewModel: PayWithDealViewModel,
    onClickBack: () -> Unit,
    navigateToPayWithDranoTo: (String) -> Unit,
    navigateToDealSelection: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(title = "Pay", onBackClick = onClickBack)
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp)) {
            Text(text = state.outletName, fontSize = 16.sp, fontWeight = FontWeight.W600, color = AppColors.textPrimary())
            Spacer(modifier = Modifier.height(24.dp))
            CdlDefaultButtonV2(
                text = "Pay with E-Vouchers",
                modifier = Modifier.fillMaxWidth(),
                onClick = { navigateToPayWithDranoTo(state.decoded) },
            )
            Spacer(modifier = Modifier.height(12.dp))
            CdlOutlineButtonV2(
                modifier = Modifier.fillMaxWidth(),
                text = "Use Deals & Rewards",
                enabled = state.dealVouchers.isNotEmpty(),
                onClick = navigateToDealSelection,
            )
        }
    }
}

/** The user's active deals by name to tick, and "Pay"; then the payment's result. */
@Composable
fun PayWithDealSelectionScreen(
    viewModel: PayWithDealViewModel,
    onClickBack: () -> Unit,
    navigateWhenSuccess: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val result = state.paymentResult
    if (result != null) {
        PaymentResultContent(result, onDone = navigateWhenSuccess)
        return
    }
    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(title = "Use Deals & Rewards", onBackClick = onClickBack)
        val content = remember(state) { GroupedVoucherListContent(state, viewModel::toggleVoucher) }
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 20.dp, vertical = 16.dp), content = content)
        state.error?.takeIf { it.first }?.let { (_, error) ->
            Text(text = error.message, color = AppColors.errorText(), fontSize = 12.sp, modifier = Modifier.padding(horizontal = 20.dp))
        }
        CdlDefaultButtonV2(
            text = "Pay",
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            enabled = !state.progress && state.selectedVouchers.isNotEmpty(),
            onClick = { viewModel.submitPayment(true) },
        )
    }
}

/** A deal the user may tick (the e-voucher row, VoucherItem). */
@Composable
fun voucherItem(
    item: UserVoucherUiModel,
    isSelected: Boolean,
    onSelected: (Boolean, UserVoucherUiModel) -> Unit,
) {
    VoucherItem(item, isSelected) { voucher, checked -> onSelected(checked, voucher) }
}
