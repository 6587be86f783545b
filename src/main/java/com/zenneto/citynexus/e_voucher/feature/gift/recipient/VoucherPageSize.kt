package com.zenneto.citynexus.e_voucher.feature.gift.recipient

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * Page size that fills the available space minus 1.7 times the page spacing.
 */
class VoucherPageSize : PageSize {
    /**
     * Example: 1000 px of space with 20 px spacing gives 1000 - 34 = 966.
     */
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int,
    ): Int = availableSpace - (pageSpacing * 1.7f).roundToInt()
}
