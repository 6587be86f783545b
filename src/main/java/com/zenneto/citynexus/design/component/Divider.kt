/*
 * Draws a horizontal rule using the Material 3 Divider, with the app's divider color and a 3 dp
 * thickness by default.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
public fun HorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = AppColors.divider,
    thickness: Dp = 3.dp,
) {
    // The thickness is applied as the modifier's height instead of being passed to Divider.
    Divider(
        color = color,
        modifier = modifier.height(thickness),
    )
}
