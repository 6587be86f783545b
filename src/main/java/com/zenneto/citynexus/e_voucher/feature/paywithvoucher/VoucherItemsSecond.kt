/*
 * Composes one list entry from its index: the voucher at that position, its selected flag and a
 * trailing 12 dp spacer.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import voucher.ui.UserVoucherUiModel

class VoucherItemsSecond(
    val items: List<UserVoucherUiModel>,
    val dealState: PayWithDealState,
    val onAction: (UserVoucherUiModel, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val voucher = items[index]
        // A voucher counts as selected when dealState.selectedVouchers contains an equal model.
        val isSelected = dealState.selectedVouchers.contains(voucher)
        VoucherItem(voucher, isSelected, onAction)
        Spacer(Modifier.size(12.dp))
    }
}
