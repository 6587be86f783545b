/*
 * Draws a full-screen error message with a retry button. A white column is centred on screen and
 * holds a round red close icon, an "Error!" title, a two-line apology and a "Try again" outline
 * button that calls onRetry. The empty default for onRetry lets the preview render the screen
 * without arguments.
 */
package com.zenneto.citynexus.live.feature.locked

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTypography
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2 as OutlineButtonV2

/**
 * The preview uses only the light (non-night) mode.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun ErrorLiveScreen(onRetry: () -> Unit = {}) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // The padding comes after the background, so the 54dp circle is filled edge to edge while
        // the glyph is drawn inside 54 − 2×8 = 38dp.
        Icon(
            painterResource(DrawableIds.ic_close_hep),
            "error",
            modifier = Modifier
                .size(54.dp)
                .background(color = AppColors.error(), shape = CircleShape)
                .padding(8.dp),
            tint = Color.White,
        )
        Text(
            text = "Error!",
            color = AppColors.textPrimary(),
            modifier = Modifier.padding(top = 12.dp),
            style = AppTypography.typography.titleMedium
        )

        // The explicit 14.sp overrides the font size from labelMedium, because Text parameters
        // take precedence over the style. The \n forces the break after "problem."
        Text(
            text = "Sorry, there seems to be a problem.\nPlease try again.",
            color = AppColors.textPrimary(),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 12.dp),
            style = AppTypography.typography.labelMedium
        )
        Spacer(Modifier.height(10.dp))
        // onRetry is passed straight through, so the button does nothing when the caller keeps the
        // default.
        OutlineButtonV2(
            text = "Try again",
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
            onClick = onRetry
        )
        // Arrangement.Center centres the whole column, including this spacer, so the visible
        // content sits 40dp above the true centre.
        Spacer(Modifier.height(80.dp))
    }
}
