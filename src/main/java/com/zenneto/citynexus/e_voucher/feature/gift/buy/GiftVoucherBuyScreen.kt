/*
 * Drives the checkout screen for buying a gift voucher: GiftVoucherBuyScreen collects the view
 * model's UI and payment state, copies the loading flag into the shared overlay, routes errors and
 * success, and hosts the payment sheet. VoucherBuyScreenStateless draws the recipient card, the
 * voucher summary and the pay button from that state and reports taps back through callbacks. An
 * error whose first flag is true becomes a toast and is cleared at once. One whose flag is false
 * opens a dialog that leads back out of the screen. Tapping pay forwards false to setButtonEnabled
 * and then launches the payment sheet unless payment has already succeeded.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.buy

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.theme.ToastData
import com.zenneto.citynexus.design.v2.AutoResizeText as StyledText
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.components.BuyVouchersSummary
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment.PaymentErrorDialog
import com.zenneto.citynexus.e_voucher.feature.gift.GiftVoucherUiState
import com.zenneto.citynexus.e_voucher.feature.gift.GiftVoucherViewModel
import com.zenneto.citynexus.e_voucher.feature.gift.recipient.designBackgroundRes
import com.zenneto.citynexus.payment.ui.PaymentSheetHost
import com.zenneto.citynexus.payment.ui.rememberPaymentSheetController

import theme.PaletteColors
import app.drawable2.DrawableIds
import app.drawable2.StringIds
import theme.AppColors
import theme.AppTypography

/**
 * Shared inset used by the recipient card, the voucher summary and the pay button, so their edges
 * line up.
 */
private val screenPadding = 20.dp

@Composable
fun GiftVoucherBuyScreen(
    vm: GiftVoucherViewModel,
    onClickBack: () -> Unit,
    navigateToSuccess: () -> Unit
) {
    val state by vm.uiState.collectAsStateWithLifecycle()
    val paymentState by vm.paymentState.collectAsStateWithLifecycle()
    // Events from the payment sheet are passed back to the view model through onPaymentEvent,
    // which ties sheet results to paymentState.
    val paymentSheetController = rememberPaymentSheetController(vm::onPaymentEvent)
    val toast = LocalToastOverlay.current
    val loading = LocalLoading.current

    // Runs only when the loading flag changes and mirrors it into the app-wide loading holder, so
    // the overlay shows and hides with the view model.
    LaunchedEffect(state.loading) {
        loading.value = state.loading
    }

    LaunchedEffect(state.error) {
        // Only errors flagged true become a toast; for example, (true, e) shows e.message here,
        // while (false, e) is left for the dialog in VoucherBuyScreenStateless.
        state.error?.takeIf { it.first }?.second?.let { error ->
            toast.value = ToastData(
                visible = true,
                message = error.message,
                backgroundColor = AppColors.errorBackground(),
                contentColor = AppColors.errorContent(),
                icon = DrawableIds.ic_warningcircle,
                trailingIcon = DrawableIds.ic_close_hep_error_red,
            )
            // Clearing the error after the toast changes the effect key, so a later error triggers
            // the effect again instead of matching the old key.
            vm.resetState()
        }
    }

    // Keyed on the boolean, so navigation fires once when gift voucher data first appears, or on
    // first composition if it is already there.
    LaunchedEffect(state.hasGiftVoucherData()) {
        if (state.hasGiftVoucherData()) navigateToSuccess()
    }

    // The sheet host gets the amount as an Int together with the controller and the collected
    // payment state it renders from.
    PaymentSheetHost(
        state.amount.toInt(),
        paymentSheetController,
        paymentState,
    )

    // The pay button calls onDialogChanged(false), so setButtonEnabled receives false before the
    // sheet is launched.
    VoucherBuyScreenStateless(
        state = state,
        onClickBack = onClickBack,
        onDialogChanged = { visible ->
            vm.setButtonEnabled(visible)
            if (!state.paymentSucceeded) {
                // The sheet is opened only while the payment has not succeeded. The state read
                // here is the current value when the callback runs, not the value from when it was
                // created.
                paymentSheetController.launch()
            }
        },
        onErrorShown = vm::resetState
    )
}

@Composable
fun RecipientDetails(modifier: Modifier = Modifier, designRace: Int, email: String, message: String, name: String) {
    // Keyed on designRace, so the background resource is looked up again only when the selected
    // design changes.
    val image = remember(designRace) { designBackgroundRes(designRace) }
    // Card layout is a title, a thumbnail of the chosen design, then name, email and message rows
    // with a divider under the first two.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.surfaceCard(), shape = RoundedCornerShape(14.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = "Recipient's Details",
            style = AppTypography.typography().bodyLarge,
            color = AppColors.textPrimary(),
            fontWeight = FontWeight.W500,
        )
        // The thumbnail has a fixed 72 by 46 dp size with 4 dp rounded corners, whatever the size
        // of the source drawable.
        Image(
            modifier = Modifier
                .padding(top = 16.dp)
                .size(width = 72.dp, height = 46.dp)
                .clip(RoundedCornerShape(4.dp)),
            painter = painterResource(image),
            contentDescription = "design-card",
        )

        // Name
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Name",
                style = AppTypography.typography().bodyLarge,
                color = AppColors.textPrimary(),
                fontWeight = FontWeight.W400,
            )

            // The value is passed positionally as text, style and modifier, with a 12 dp gap from
            // the label on its left.
            StyledText(
                name,
                MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.W400,
                    color = PaletteColors.valueText(),
                    fontSize = 16.sp
                ),
                Modifier.padding(start = 12.dp),
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp),
            color = AppColors.divider(),
            thickness = 1.dp
        )

        // Email
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Email",
                style = AppTypography.typography().bodyLarge,
                color = AppColors.textPrimary(),
                fontWeight = FontWeight.W400,
            )

            StyledText(
                email,
                MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.W400,
                    color = PaletteColors.valueText(),
                    fontSize = 16.sp
                ),
                Modifier.padding(start = 12.dp),
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp),
            color = AppColors.divider(),
            thickness = 1.dp
        )

        // message
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Message",
                style = AppTypography.typography().bodyLarge,
                color = AppColors.textPrimary(),
                fontWeight = FontWeight.W400,
            )

            // The fixed 16 dp gap keeps a long message from touching the label.
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the message all width left after the label and gap, so long text
            // wraps inside it and stays aligned to the end. trim drops leading and trailing
            // whitespace.
            Text(
                modifier = Modifier.weight(1f),
                text = message.trim(),
                style = AppTypography.typography().bodyLarge,
                color = AppColors.textPrimary(),
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Default arguments let the preview render the EMPTY state with no-op callbacks.
 */
@Composable
@Preview
fun VoucherBuyScreenStateless(
    state: GiftVoucherUiState = GiftVoucherUiState.EMPTY,
    onClickBack: () -> Unit = {},
    onDialogChanged: (Boolean) -> Unit = {},
    onErrorShown: () -> Unit = {},
) {
    // Holds the dialog's visibility locally so confirming can hide it at once, before the cleared
    // error arrives from the view model.
    var showErrorDialog by remember { mutableStateOf(false) }

    LaunchedEffect(state.error) {
        // Only a non-null error flagged false opens the dialog; a null error gives null == false,
        // which is false, so the dialog is hidden.
        showErrorDialog = state.error?.first == false
    }

    CDLTopBarScreenV2(
        title = stringResource(id = StringIds.lbl_gift_e_voucher),
        onBack = onClickBack,
    ) {
        // weight(1f) gives the scrolling content only the height left above the pay button, so the
        // button stays visible while the content scrolls.
        Column(Modifier.fillMaxWidth().background(Color.White).weight(1f).verticalScroll(rememberScrollState())) {
            // Recipient card at top
            RecipientDetails(
                modifier = Modifier.padding(top = 20.dp).padding(horizontal = screenPadding),
                name = state.recipientName.orEmpty(),
                email = state.recipientEmail.orEmpty(),
                message = state.messageOfGift.orEmpty(),
                designRace = state.selectedDesign,
            )

            HorizontalDivider(
                modifier = Modifier.padding(top = 20.dp)
            )

            // Voucher list
            BuyVouchersSummary(
                modifier = Modifier.padding(top = 28.dp).padding(horizontal = screenPadding, vertical = 24.dp),
                vouchers = state.sortedVouchers(),
                amount = state.amount,
            )

            Spacer(modifier = Modifier.height(20.dp))
        }

        // Enabled only once the state holds a payment intent id, so the sheet cannot be launched
        // before one exists.
        CdlDefaultButtonV2(
            text = "Proceed to Pay",
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(screenPadding),
            enabled = state.hasPaymentIntentId(),
            elevation = 4.dp,
            onClick = { onDialogChanged(false) },
        )

        if (showErrorDialog) {
            // Comparing with true treats a null isWalletLimitError as false, which selects the
            // generic failed title.
            val title = stringResource(
                if (state.isWalletLimitError == true) StringIds.lbl_transaction_oops else StringIds.lbl_transaction_failed
            )
            // For a wallet limit error the message is the error's own text, or an empty string if
            // there is none; otherwise a fixed failure string is shown.
            val message = if (state.isWalletLimitError == true) state.error?.second?.message
                ?: "" else stringResource(StringIds.msg_transaction_failed)
            val buttonText = "Okay"

            // Confirming hides the dialog, clears the error through onErrorShown, then leaves the
            // screen through onClickBack, in that order.
            PaymentErrorDialog(
                title, message, buttonText,
                onConfirm = {
                    showErrorDialog = false
                    onErrorShown()
                    onClickBack()
                }
            )
        }
    }
}
