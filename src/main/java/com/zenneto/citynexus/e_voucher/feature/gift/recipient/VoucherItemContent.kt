package com.zenneto.citynexus.e_voucher.feature.gift.recipient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenneto.citynexus.e_voucher.feature.gift.GiftVoucherUiState

/**
 * Pager page content: shows the design at the given index and selects it on click.
 */
internal class VoucherItemContent(
    private val state: GiftVoucherUiState,
    private val onSelect: (Int) -> Unit,
    private val pageIndex: Int,
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must be within designs, or the lookup throws.
        val day = state.designs[index]
        val amount = state.amount.toInt()
        val selected = day == state.selectedDesign
        // Keyed on onSelect and day, so the click lambda survives recomposition until either
        // changes.
        val stableOnClick = remember(onSelect, day) { { onSelect(day) } }
        DesignRestart(day, amount, selected, stableOnClick)
    }
}
