/*
 * Shows the confirmation screen after a gift e-voucher is sent, built entirely from the
 * GiftVoucherViewModel's UI state. The public entry point collects that state and sends both
 * system back and the close icon to one callback. It then passes the state snapshot to a stateless
 * composable, which can also be previewed with the empty state. The body stacks a success header
 * above two rounded cards: one for the gift (design thumbnail, recipient, message, voucher counts)
 * and one for the purchase date. Both cards use the same label/value row and divider helpers.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.drawable2.DrawableIds

import theme.AppTypography
import theme.cardBackground
import theme.textPrimary

import com.zenneto.citynexus.design.v2.AutoResizeText
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.e_voucher.feature.gift.GiftVoucherUiState
import com.zenneto.citynexus.e_voucher.feature.gift.GiftVoucherViewModel
import com.zenneto.citynexus.e_voucher.feature.gift.recipient.designBackgroundRes

import theme.bodyTextStyle
import theme.divider
import theme.titleTextStyle

/**
 * Horizontal inset shared by both detail cards so their edges line up.
 */
private val ScreenPadding = 20.dp

@Composable
fun GiftVoucherSuccessScreen(vm: GiftVoucherViewModel, onClickClose: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, so the screen recomposes from new
    // state only while visible.
    val state by vm.uiState.collectAsStateWithLifecycle()
    // System back is intercepted and handled exactly like the close icon, so both exits go through
    // onClickClose.
    BackHandler(onBack = onClickClose)
    VoucherSuccessScreenStateless(state, onClickClose)
}

/**
 * The default arguments let the preview render with GiftVoucherUiState.EMPTY and a no-op close;
 * the real screen always passes both.
 */
@Preview
@Composable
private fun VoucherSuccessScreenStateless(
    state: GiftVoucherUiState = GiftVoucherUiState.EMPTY,
    onClickClose: () -> Unit = {},
) {
    // An empty title leaves the top bar holding only the close action.
    CDLTopBarScreenV2(
        title = "",
        actions = {
            IconButton(onClick = onClickClose) {
                Icon(
                    painter = painterResource(DrawableIds.ic_close),
                    contentDescription = null,
                )
            }
        },
    ) {
        // Scrolling keeps everything reachable when the cards grow taller than the screen, for
        // example with many voucher rows.
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // content colour.
            Icon(
                painter = painterResource(DrawableIds.ic_success_circle),
                contentDescription = "success",
                Modifier
                    .padding(top = 16.dp)
                    .size(56.dp)
                    .align(Alignment.CenterHorizontally),
                tint = Color.Unspecified,
            )

            Text(
                "Gift E-Voucher sent!",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                color = textPrimary,
                style = AppTypography.titleMedium,
            )

            Text(
                "You will receive a confirmation email.",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .align(Alignment.CenterHorizontally),
                color = textPrimary,
                style = AppTypography.labelMedium, fontSize = 14.sp, textAlign = TextAlign.Center,
            )

            // These modifiers come before the card's background inside GiftVoucherDetails, so they
            // act as outer margin rather than inner spacing.
            GiftVoucherDetails(
                Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = ScreenPadding),
                state
            )

            PurchaseDetails(
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = ScreenPadding),
                state
            )

            // Leaves a gap below the last card when the column is scrolled to its end.
            Spacer(Modifier.height(20.dp))
        }
    }
}

@Composable
private fun GiftVoucherDetails(modifier: Modifier = Modifier, state: GiftVoucherUiState) {
    // Keyed on selectedDesign, so the resource lookup reruns only when the chosen design changes.
    val designRes = remember(state.selectedDesign) { state.selectedDesign.designBackgroundRes }
    // No bottom padding is set; the trailing row's own 16dp vertical padding closes the card.
    Column(
        modifier = modifier
            .background(cardBackground, RoundedCornerShape(14.dp))
            .padding(start = 16.dp, top = 18.dp, end = 16.dp),
    ) {
        Text("Gift E-Voucher Details", modifier = Modifier.fillMaxWidth(), style = titleTextStyle)
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painterResource(designRes),
            "design-card",
            Modifier
                .size(width = 72.dp, height = 46.dp)
                .clip(RoundedCornerShape(4.dp)),
        )
        Spacer(modifier = Modifier.height(4.dp))
        // orEmpty shows a blank value instead of the text "null" when a recipient field is
        // missing.
        InfoRowItem("Recipient's Name", state.recipientName.orEmpty())
        HorizontalDivider()
        InfoRowItem("Recipient's Email", state.recipientEmail.orEmpty())
        HorizontalDivider()
        // Built inline with plain Text rather than InfoRowItem's AutoResizeText; the 16dp start
        // padding on the value replaces InfoRowItem's Spacer.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text("Message", style = bodyTextStyle, textAlign = TextAlign.Start)
            Text(
                text = state.messageOfGift.orEmpty().trim(),
                style = bodyTextStyle,
                textAlign = TextAlign.End,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        HorizontalDivider()
        // Entries with a zero count are dropped and the rest keep sortedVouchers order; counts of
        // 2 and 0 give a single "x2" row.
        state.sortedVouchers().filter { it.count > 0 }.forEach {
            InfoRowItem(it.voucher.name, "x${it.count}")
        }
    }
}

@Composable
private fun PurchaseDetails(modifier: Modifier = Modifier, state: GiftVoucherUiState) {
    Column(
        modifier = modifier
            .background(cardBackground, RoundedCornerShape(14.dp))
            .padding(start = 16.dp, top = 18.dp, end = 16.dp),
    ) {
        Text("Purchase Details", modifier = Modifier.fillMaxWidth(), style = titleTextStyle)
        Spacer(modifier = Modifier.height(8.dp))
        // A null issuedVoucherData or issuedDate leaves the date value blank.
        InfoRowItem("Date & Time", state.issuedVoucherData?.issuedDate.orEmpty())
    }
}

@Composable
private fun HorizontalDivider() {
    // Fixed 1dp line in the theme divider colour, placed between detail rows.
    Divider(thickness = 1.dp, color = divider)
}

@Composable
private fun InfoRowItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the label left and the value right; Top alignment keeps the label level
    // with the value's first line.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(label, style = bodyTextStyle)
        // Keeps at least 16dp between label and value even when the value takes up the remaining
        // width.
        Spacer(modifier = Modifier.width(16.dp))
        AutoResizeText(value, bodyTextStyle, textAlign = TextAlign.End)
    }
}
