/*
 * Shows a full-screen Jetpack Compose notice that a submitted work profile is waiting for
 * approval, with a button to open that profile. The public composable holds no state and passes
 * its navigation callback to a private stateless composable. The stateless composable stacks an
 * icon, a title, a body message and an outline button in a centered column, and the button's click
 * runs the callback.
 */
package com.zenneto.citynexus.work.feature.landing

import com.zenneto.citynexus.cn20.R
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2

/**
 * The callback passed in becomes the button's onClick, so tapping "View Work Profile" runs
 * whatever navigation the caller supplies.
 */
@Composable
fun PendingWorkScreen(
    navigateToViewWork: () -> Unit,
) {

    PendingWorkScreenStateless(navigateToViewWork)

}

/**
 * The empty default callback lets the preview render without arguments, and being private, it is
 * only reached through PendingWorkScreen.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
private fun PendingWorkScreenStateless(
    onViewWorkProfile: () -> Unit = {},
){

    // The white background stays white in either theme mode. The Column fills the whole Box, so
    // the Column's settings, not contentAlignment, place the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        // Centering covers the whole stack, trailing spacer included, so the 80dp spacer at the
        // bottom lifts the visible content about 40dp above true center.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Color.Unspecified draws the drawable in its own colors rather than tinting it.
            Icon(
                modifier = Modifier
                    .size(56.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_home_pending),
                contentDescription = "ico-lock",
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.height(18.dp))

            // The explicit 16.sp takes precedence over the font size in titleMedium, while the
            // other style settings still apply.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = "Pending Approval...",
                fontSize = 16.sp,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                style = AppTypography.typography().titleMedium.copy(
                    color = AppColors.textColor()
                )
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The 50dp side padding, against the title's 20dp, gives the body text a narrower line
            // than the heading.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 50.dp),
                text = "Your work profile has been submitted. Once approved, you will gain access to all the relevant features and functionalities. ",
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                style = AppTypography.typography().bodyMedium.copy(
                    color = AppColors.textColor()
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

            CdlOutlineButtonV2(
                text = "View Work Profile",
                contentPadding = PaddingValues(24.dp, 8.dp),
                onClick = onViewWorkProfile
            )

            Spacer(modifier = Modifier.height(80.dp))
        }


    }

}
