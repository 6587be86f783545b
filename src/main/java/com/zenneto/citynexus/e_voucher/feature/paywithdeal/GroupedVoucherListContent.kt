/*
 * Adds lazy-list items that show vouchers in groups, reading the groups and the current selection
 * from the given state. Each group gets one header item with its name and voucher count, followed
 * by one item per voucher drawn by voucherItem. Selection taps are passed unchanged to the
 * supplied callback, so the list holds no state of its own.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography
import voucher.ui.UserVoucherUiModel

internal class GroupedVoucherListContent(
    private val state: PayWithDealState,
    private val onVoucherSelected: (Boolean, UserVoucherUiModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        state.groupedVouchers.onEachIndexed { index, (dealName, vouchers) ->
            // Group header; every group after the first is spaced from the previous one
            scope.item {
                Spacer(modifier = Modifier.size(if (index > 0) 30.dp else 0.dp))
                Text(
                    text = "$dealName x ${vouchers.size}",
                    color = AppColors.textPrimary(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    style = AppTypography.typography.labelMedium,
                )
                Spacer(modifier = Modifier.size(12.dp))
            }
            // Items are keyed by voucherNo, so voucher numbers must be unique across the whole
            // list, because Compose rejects duplicate keys in one lazy list.
            scope.items(
                count = vouchers.size,
                key = { idx: Int -> vouchers[idx].voucherNo },
            ) { idx: Int ->
                val voucher = vouchers[idx]
                // A voucher counts as selected only if an equal model is in the state's selected
                // vouchers, so the check depends on the model's equality.
                val isSelected = state.selectedVouchers.contains(voucher)
                voucherItem(
                    item = voucher,
                    isSelected = isSelected,
                    onSelected = onVoucherSelected,
                )
                Spacer(modifier = Modifier.size(12.dp))
            }
        }
    }
}
