package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.design.v2.CDLTextFieldV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2
import com.zenneto.citynexus.design.v2.navigationBarV2
import mapper.PaymentResultUiModel
import theme.AppColors
import voucher.ui.UserVoucherUiModel

/**
 * Paying a merchant with e-vouchers: the outlet, the amount to pay ("Combine" picks the vouchers
 * that cover it), the user's vouchers by name to tick, and "Pay"; then the payment's result.
 */
@Composable
internal fun PayWithDranoToScreen(
    viewModel: PayWithDranoToViewModel,
    onClickBack: () -> Unit,
    navigateWhenSuccess: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val result = state.paymentResult
    if (result != null) {
        PaymentResultContent(result, onDone = navigateWhenSuccess)
        return
    }
    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(title = "Pay with E-Vouchers", onBackClick = onClickBack)
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
            Text(text = state.outletName, fontSize = 16.sp, fontWeight = FontWeight.W600, color = AppColors.textPrimary())
            Spacer(modifier = Modifier.height(16.dp))
            CDLTextFieldV2(
                label = "Amount",
                value = state.amount,
                placeholder = "Enter amount",
                onValueChange = viewModel::onAmountChanged,
            )
            Spacer(modifier = Modifier.height(12.dp))
            CdlOutlineButtonV2(
                modifier = Modifier.fillMaxWidth(),
                text = "Combine",
                enabled = state.displayAmount > 0f,
                onClick = viewModel::onApplyAutSelect,
            )
            state.isError?.takeIf { it.first }?.let { (_, error) ->
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = error.message, color = AppColors.errorText(), fontSize = 12.sp)
            }
        }
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 20.dp)) {
            state.groupedVouchers.entries.forEachIndexed { count, entry ->
                item { renderGroupHeader(this, count, entry) }
                items(
                    count = entry.value.size,
                    key = ItemKeyMapperFirst(VoucherNoKeySelector, entry.value),
                    contentType = ItemContentTypeMapperFirst(NullItemKeyFirst, entry.value),
                ) { index ->
                    VoucherItemsFirst(entry.value, state) { voucher, checked ->
                        viewModel.onVoucherSelected(checked, voucher)
                    }.invoke(this, index)
                }
            }
        }
        CdlDefaultButtonV2(
            text = "Pay",
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            enabled = !state.isLoading && state.selectedVouchers.isNotEmpty(),
            onClick = { viewModel.pay(true) },
        )
    }
}

/** A voucher the user may tick to pay with: its name, number and expiry. */
@Composable
fun VoucherItem(
    voucher: UserVoucherUiModel,
    isSelected: Boolean,
    onAction: (UserVoucherUiModel, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(voucher, !isSelected) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = isSelected, onCheckedChange = null)
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(text = voucher.voucher.name, fontSize = 14.sp, fontWeight = FontWeight.W500, color = AppColors.textPrimary())
            Text(text = voucher.voucherNo, fontSize = 12.sp, color = AppColors.textPrimary())
            Text(text = voucher.voucher.validDate, fontSize = 12.sp, color = AppColors.textPrimary())
        }
    }
}

/** The result of a payment with vouchers: the outlet paid and the transaction reference. */
@Composable
fun PaymentResultContent(result: PaymentResultUiModel, onDone: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(60.dp))
        Text(text = "Payment Successful", fontSize = 20.sp, fontWeight = FontWeight.W600, color = AppColors.textPrimary())
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = result.outletName, fontSize = 16.sp, color = AppColors.textPrimary())
        Text(text = "Transaction ID: ${result.transactionId}", fontSize = 14.sp, color = AppColors.textPrimary())
        Spacer(modifier = Modifier.weight(1f))
        CdlDefaultButtonV2(text = "Done", modifier = Modifier.fillMaxWidth(), onClick = onDone)
    }
}
