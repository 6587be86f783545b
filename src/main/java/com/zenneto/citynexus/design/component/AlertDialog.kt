/*
 * Shows a modal Material 3 alert dialog on a white rounded card, with an optional centered title,
 * a message and a row of one or two buttons. Each button runs its own callback and then onCancel,
 * so onCancel is the single place where a caller can close the dialog. Pressing back or tapping
 * outside calls only onCancel, and only when the matching flag is true.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import theme.AppColors
import theme.AppTypography
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CdlAlertDialog(
    title: String? = null,
    message: String = "",
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    confirmText: String = "Ok",
    onConfirm: () -> Unit = {},
    dismissText: String? = null,
    onDismiss: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Back press and outside taps call onCancel here, never onDismiss, so code that must run on
    // every kind of close belongs in onCancel.
    AlertDialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
        ),
    ) {
        // The clip comes before the background, so the white fill is painted inside the rounded
        // shape and the corners stay transparent.
        Surface(
            modifier = Modifier
                .wrapContentSize()
                // corner radius given in percent
                .clip(RoundedCornerShape(6))
                .background(Color.White),
            color = Color.White,
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                // A null title adds no text at all, so the message becomes the top element.
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        fontSize = 16.sp,
                        style = AppTypography.typography().titleMedium,
                    )
                }
                // The message is always shown, even when empty, so its 16dp vertical padding still
                // separates the title from the buttons.
                Text(
                    text = message,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = AppColors.bodyText(),
                    fontSize = 16.sp,
                    style = AppTypography.typography().titleSmall,
                )

                // Each button has weight 0.5, so two buttons split the width after the 20dp gap,
                // while a lone confirm button takes the full width, since its weight is the whole
                // total.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // A null dismissText leaves only the confirm button in the row.
                    dismissText?.let {
                        // onDismiss runs before onCancel, so it can act while the dialog is still
                        // shown.
                        CdlOutlineButtonV2(
                            modifier = Modifier.weight(0.5f),
                            text = it,
                            onClick = {
                                onDismiss()
                                onCancel()
                            },
                        )
                    }
                    // onConfirm runs first and onCancel second, so the dialog closes only after
                    // the confirm work has been started.
                    CdlDefaultButtonV2(
                        modifier = Modifier.weight(0.5f),
                        text = confirmText,
                        enabled = true, // Enable the button,
                        elevation = 0.dp,
                        onClick = {
                            onConfirm()
                            onCancel()
                        },
                    )
                }
            }
        }
    }
}
