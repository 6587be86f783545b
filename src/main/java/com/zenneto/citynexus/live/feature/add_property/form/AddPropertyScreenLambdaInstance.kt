/*
 * Draws a fixed "# " prefix label styled from the app theme's body-large text.
 */
package com.zenneto.citynexus.live.feature.add_property.form

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTheme

@Composable
fun addPropertyScreenLambdaInstance(){
    Text(
        text = "# ",
        style  = AppTheme.typography.bodyLarge.copy(
            color = AppColors.prefixText(),
            fontWeight = FontWeight.W400,
            lineHeight = 19.sp
        )
    )
}
