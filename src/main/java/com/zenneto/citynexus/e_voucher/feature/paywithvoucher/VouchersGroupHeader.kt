/*
 * Draws the heading for one group of vouchers: an optional gap, a label of group name and voucher
 * count, then a fixed gap before the group's items.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography
import voucher.ui.UserVoucherUiModel

@Composable
internal fun renderGroupHeader(
    item: LazyItemScope,
    count: Int,
    entry: Map.Entry<String, List<UserVoucherUiModel>>,
) {
    // Every group after the first is separated from the previous one by an extra gap.
    Spacer(Modifier.size(if (count > 0) 30.dp else 0.dp))
    // For a group keyed "Food" holding 3 vouchers, the label reads "Food x 3".
    Text(
        text = "${entry.key} x ${entry.value.size}",
        color = AppColors.labelText(),
        style = AppTypography.typography().labelMedium,
        fontSize = 14.sp,
        fontWeight = FontWeight.W600
    )

    // A fixed 12 dp gap separates the heading from the group's first voucher.
    Spacer(Modifier.size(12.dp))
}
