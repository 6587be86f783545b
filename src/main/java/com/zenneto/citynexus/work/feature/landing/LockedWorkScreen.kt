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

/** The Work tab of a user with no work profile: it asks them to add one. */
@Composable
fun LockedWorkScreen(onAddWorkProfileClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = "Unlock your workplace",
            textAlign = TextAlign.Center,
            style = AppTypography.typography().titleMedium.copy(color = AppColors.textColor())
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = "Add your work profile to get access to your workplace's features.",
            textAlign = TextAlign.Center,
            style = AppTypography.typography().bodyMedium.copy(color = AppColors.textColor())
        )
        Spacer(modifier = Modifier.height(24.dp))
        CdlOutlineButtonV2(
            text = "Add Work Profile",
            contentPadding = PaddingValues(24.dp, 8.dp),
            onClick = onAddWorkProfileClick
        )
    }
}
