/*
 * Composable that draws one dropdown entry's label in the theme's body text style. It overrides
 * the color with the dropdown text color and fixes the size at 16sp with an 18.75sp line height.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import theme.AppColors
import theme.AppTheme

internal class CDLDropdownV2ItemContent(
    private val item: DropdownItem,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = item.label(),
            style = AppTheme.typography().bodyMedium.copy(
                color = AppColors.dropdownTextColor(),
                fontSize = 16.sp,
                lineHeight = 18.75.sp
            )
        )
    }
}
