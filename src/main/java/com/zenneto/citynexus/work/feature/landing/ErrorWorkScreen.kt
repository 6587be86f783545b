package com.zenneto.citynexus.work.feature.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2

/** The Work tab when the user's work profile could not be read: try again. */
@Composable
fun ErrorWorkScreen(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = "Error!",
            style = AppTypography.typography().titleMedium.copy(color = AppColors.textColor())
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Sorry, there seems to be a problem.\nPlease try again.",
            textAlign = TextAlign.Center,
            style = AppTypography.typography().bodyMedium.copy(color = AppColors.textColor())
        )
        Spacer(modifier = Modifier.height(10.dp))
        CdlOutlineButtonV2(
            text = "Try again",
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
            onClick = onRetry
        )
    }
}
