/*
 * Draws an informational notice as a rounded, filled box holding an info icon and wrapping body
 * text, with both tinted by one shared content color.
 */
package com.zenneto.citynexus.design.v2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.BaseColors
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTheme

/**
 * The color parameter tints the icon and the text alike, while backgroundColor fills only the box
 * behind them.
 */
@Composable
fun CardInfoV2(text: String,
               modifier: Modifier = Modifier,
               color: Color = AppColors.infoContent(),
               backgroundColor: Color = BaseColors.infoBackground()
){
    // The caller's modifier comes before background, so any size or margin it sets lies outside
    // the fill, and padding after background insets the content within it.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Top alignment keeps the icon level with the first line when the text wraps.
        Icon(
            painter = painterResource(DrawableIds.ic_info),
            contentDescription = "info_icon",
            tint = color
        )

        Spacer(modifier = Modifier.width(12.dp))

        // fillMaxWidth takes the width left after the icon and spacer, so long text wraps rather
        // than pushing the icon away.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            style = AppTheme.bodyText()
        )
    }
}
