/*
 * Shows a modal dialog confirming a redemption, built from a RedemptionSuccessUiState and two
 * callbacks. The header is either a background image with the total amount written over it or a
 * centred check icon, depending on imageId. Below it come a success message, a redeemed-on date
 * row, a divider, one row for each redeemed item and a button that calls navigateToEVouchers. The
 * private InfoItem helper lays out every label and value row.
 */
package com.zenneto.citynexus.e_voucher.feature.redeem.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.drawable2.DrawableIds
import app.drawable2.StringIds
import app.drawable2.DrawableIds as DesignDrawableIds
import theme.AppColors
import theme.AppTheme

import com.zenneto.citynexus.design.extensions.resolveSamsungDialogWidth
import com.zenneto.citynexus.design.v2.AutoResizeText
import com.zenneto.citynexus.design.v2.FilledButtonV2 as filledButtonV2
import com.zenneto.citynexus.e_voucher.feature.gift.recipient.designBackgroundRes

import redemption.ui.RedemptionSuccessUiState

/**
 * Base gap for the dialog: full 24dp between sections, halved to 12dp above the success message.
 */
private val spacing = 24.dp

/**
 * Lays out the label at its natural width, a fixed 16dp gap, then the value. The value takes all
 * remaining width through weight(1f) and is end-aligned, so values line up on the right edge.
 * AutoResizeText gets the value, style and modifier by position.
 */
@Composable
private fun InfoItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            modifier = Modifier.alignByBaseline(),
            color = AppColors.textPrimary(),
            style = AppTheme.bodyTextStyle()
        )
        Spacer(Modifier.width(16.dp))
        AutoResizeText(
            value, AppTheme.bodyTextStyle().copy(
                fontWeight = FontWeight.W600, color = AppColors.textPrimary()
            ), Modifier.weight(1f), textAlign = TextAlign.End
        )
    }
}

@Composable
fun RedemptionSuccessDialog(
    state: RedemptionSuccessUiState,
    onDismissRequest: () -> Unit,
    imageId: String = "0",
    navigateToEVouchers: () -> Unit
) {
    // remember has no key, so the resource is resolved on first composition and kept even if
    // imageId changes while the dialog stays shown.
    val backgroundRes = remember {
        // A numeric id such as "3" goes to designBackgroundRes(3); a non-numeric one such as "abc"
        // falls back to bg_gift_ty. The default "0" still resolves through designBackgroundRes(0),
        // but the image branch below is skipped for it.
        imageId.toIntOrNull()?.let { designBackgroundRes(it.toInt()) } ?: DrawableIds.bg_gift_ty
    }
    // Back press and outside taps do not dismiss the dialog, so in this code the close icon is the
    // only path that calls onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true
        )
    ) {
        Card(
            modifier = Modifier.resolveSamsungDialogWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Close Icon
                Icon(
                    painter = painterResource(id = DesignDrawableIds.ic_close_hep),
                    contentDescription = "close_button",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { onDismissRequest() }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Summary Icon & Amount
                if (imageId != "0") {
                    // contentAlignment is TopStart, but the amount text below overrides it with
                    // align(Center), so the text sits in the middle of the image.
                    Box(contentAlignment = Alignment.TopStart) {
                        Image(
                            painter = painterResource(id = backgroundRes),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.FillWidth
                        )
                        // The first "$" is a literal dollar sign and "${...}" is the template. A
                        // totalAmount of 50 gives "$50 Gift E-Voucher".
                        Text(
                            text = "$${state.totalAmount} Gift E-Voucher",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            color = Color.White,
                            style = AppTheme.titleTextStyle().copy(
                                fontSize = 22.sp
                            )
                        )
                    }
                } else {
                    Image(
                        painter = painterResource(DrawableIds.ic_check_circle_yellow),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(50.dp)
                    )

                }

                // Success Message
                Spacer(modifier = Modifier.height(spacing / 2))
                // fillMaxWidth followed by wrapContentWidth centres the text horizontally within
                // the full column width.
                Text(
                    stringResource(StringIds.msg_redemption_success),
                    Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(),
                    color = AppColors.textPrimary(),
                    style = AppTheme.titleTextStyle()
                )

                Spacer(modifier = Modifier.height(spacing))

                // Redeemed On
                InfoItem(
                    stringResource(StringIds.lbl_redeemed_on),
                    state.displayDate,
                    Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(spacing))

                // Divider
                Divider(color = AppColors.divider())

                Spacer(modifier = Modifier.height(spacing))

                // Redemption Items
                state.items.forEach {
                    InfoItem(it.typeName, it.total, Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Together with the last item's 12dp and the next 24dp, this leaves 48dp above the
                // button.
                Spacer(modifier = Modifier.height(12.dp))

                Spacer(modifier = Modifier.height(spacing))

                // Go to My E-Vouchers Button
                filledButtonV2(
                    text = stringResource(StringIds.lbl_go_to_my_e_vouchers),
                    onClick = navigateToEVouchers
                )
            }
        }
    }
}
