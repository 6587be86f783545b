/*
 * Shows a full-screen white notice that live content is locked, with an icon, a centered title and
 * an outline button. The entry composable hands the add-property callback to a stateless layout,
 * which holds no state and only reports the click upward.
 */
package com.zenneto.citynexus.live.feature.locked

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.DrawableIds
import app.resources3.StringResourceIds
import theme.AppColors
import theme.AppTypography
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2 as OutlineButtonV2

/**
 * Default no-op lambdas let the preview render this with no arguments.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun LockedLiveScreen(
    onAddPropertyClick: () -> Unit = {},
    openSettings: () -> Unit = {},
) {
    LockedLiveScreenStateless(onAddPropertyClick = onAddPropertyClick)
}

/**
 * All text and images come from resources and theme lookups, and the only output is the click
 * callback.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun LockedLiveScreenStateless(
    onAddPropertyClick: () -> Unit = {},
) {
    // The white background is fixed, not taken from the theme; because the Column also fills the
    // Box, TopStart has no visible effect.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        // The children are centered as one block that includes the trailing 80dp spacer, so the
        // icon, title and button sit 40dp above the true center.
        Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
        ) {

            // top icon
            Image(
                painterResource(DrawableIds.ic_home_locked),
                null,
                androidx.compose.ui.Modifier.size(56.dp)
            )

            Spacer(androidx.compose.ui.Modifier.height(24.dp))

            // title
            Text(
                text = stringResource(
                    StringResourceIds.lbl_content_locked_live
                ),
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.typography().titleMedium.copy(
                    color = AppColors.titleTextColor()
                )
            )
            // Full width with 24dp side padding lets long title text wrap centered within margins.
            Spacer(androidx.compose.ui.Modifier.height(10.dp))


            // add button
            OutlineButtonV2(
                text = stringResource(StringResourceIds.cta_add_propert_detail),
                contentPadding = PaddingValues(
                    horizontal = 24.dp,
                    vertical = 8.dp
                ),
                onClick = { onAddPropertyClick() }
            )
            // Setting this to 0dp would move the group down 40dp, onto the exact center.
            Spacer(androidx.compose.ui.Modifier.height(80.dp))
        }
    }
}
