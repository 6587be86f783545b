/*
 * Shows a modal error dialog, by default for a failed gift redemption, with a close icon and a
 * retry button. The caller owns visibility: neither callback hides the dialog itself, so the
 * caller must stop composing TryAgainDialog in onDismissRequest and, if desired, in onClick. Back
 * press and outside taps are disabled, so the close icon is the only dismiss path shown here.
 */
package com.zenneto.citynexus.e_voucher.feature.redeem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.drawable2.StringIds
import app.res3.DrawableIds
import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2
import theme.AppColors
import theme.AppTheme

/**
 * Defaults are resolved at composition, so message and buttonText follow the current locale's
 * resources, while the default title is fixed English text and does not.
 */
@Composable
fun TryAgainDialog(
    onDismissRequest: () -> Unit,
    onClick: () -> Unit,
    title: String = "Something went wrong...",
    message: String = stringResource(StringIds.msg_error_gift_redemption),
    buttonText: String = stringResource(StringIds.lbl_try_again)
) {
    // With both dismiss flags false, onDismissRequest here is not triggered by back or outside
    // taps; it is still passed on so the Dialog API stays satisfied.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false // Allows setting custom width
        )
    ) {
        // Because usePlatformDefaultWidth is off, this 0.8 fraction of the window width sets the
        // card size; without it the card would stretch to the full width.
        Card(
            modifier = Modifier.fillMaxWidth(0.8f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // Start alignment only affects children without their own align modifier; the texts
            // fill the width and centre themselves.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only this icon is clickable, aligned to the end edge, and it calls
                // onDismissRequest.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_close_hep),
                    contentDescription = "close_button",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = onDismissRequest),
                )

                // Not clickable; the 12dp inner padding is applied after the 56dp size and
                // background, so the glyph draws at 32dp inside the accent circle.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_close_hep),
                    contentDescription = "close_button",
                    tint = Color.White,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(56.dp)
                        .background(AppColors.accent(), shape = CircleShape)
                        .padding(12.dp),
                )

                Spacer(Modifier.height(24.dp))

                // Title
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = AppColors.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.titleStyle()
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Message
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = AppColors.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.bodyStyle().copy(lineHeight = 21.sp)
                )

                Spacer(Modifier.height(24.dp))
                // onClick is forwarded unchanged, so a retry that should also close the dialog
                // must do so in the caller.
                filledButtonV2(
                    text = buttonText,
                    onClick = onClick
                )
            }
        }
    }
}
