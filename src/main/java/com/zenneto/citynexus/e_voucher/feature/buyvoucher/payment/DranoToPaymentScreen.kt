/*
 * Shows the voucher checkout screen and runs its payment through a payment controller, then shows
 * a success or error dialog from the resulting state. Voucher list and total come from the shared
 * BuyVoucherViewModel; payment progress and outcome come from DranoToPaymentViewModel's uiState.
 * The Pay button launches the controller, and each payment result is passed to handlePaymentState.
 * A LaunchedEffect keyed on the collected uiState copies its status into the shared loading state
 * and sets one of two local flags that decide which dialog is drawn. The success dialog reports
 * back through onPaymentSuccess and the error dialog through onBack.
 */
package com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2 as cdlDefaultButton
import com.zenneto.citynexus.design.extensions.resolveSamsungDialogWidth as dialogContainer
import com.zenneto.citynexus.design.extensions.noRippleClickable
import com.zenneto.citynexus.design.theme.LocalEntryPadding as LocalInnerPadding
import com.zenneto.citynexus.design.theme.LocalLoading as LocalLoadingState
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.navigationBarV2
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.BuyVoucherViewModel
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.components.BuyVouchersSummary
import com.zenneto.citynexus.payment.ui.PaymentSheetHost
import com.zenneto.citynexus.payment.ui.PaymentUiState
import com.zenneto.citynexus.payment.ui.rememberPaymentController
import formatting.formatPrice
import org.koin.androidx.compose.koinViewModel
import app.drawable2.DrawableIds
import app.drawable2.StringIds
import theme.bodyMedium
import theme.textPrimary
import uistate.EVoucherPaymentUiState
import app.voucher2.IssuedVouchersData
import app.voucher2.IssuedVoucherItem

/**
 * Entry composable: viewModel supplies vouchers, total and the payment sheet state, while
 * dranoToPaymentViewModel is resolved through Koin unless one is passed in.
 */
@Composable
fun DranoToPaymentScreen(
    viewModel: BuyVoucherViewModel,
    dranoToPaymentViewModel: DranoToPaymentViewModel = koinViewModel(),
    onBack: () -> Unit = {},
    onPaymentSuccess: () -> Unit = {}
) {

    val vouchers = viewModel.vouchers.collectAsStateWithLifecycle()
    val totalPrice = viewModel.totalPrice.collectAsStateWithLifecycle()

    // Passes the selection to the payment view model as one IssuedVoucherItem per voucher, holding
    // its count and its voucher typeCode.
    LaunchedEffect(vouchers) {
        dranoToPaymentViewModel.setVouchers(vouchers.value.map {
            IssuedVoucherItem(it.count, it.voucher.typeCode)
        })
    }

    // Local flags for the two dialogs; remember keeps them across recompositions, and only the
    // effect below and the dialogs' dismiss handlers change them.
    val showErrorDialogState = remember { mutableStateOf(false) }
    val showSuccessDialogState = remember { mutableStateOf(false) }
    // Shared loading state from the composition local; the effect below writes the payment status
    // into it.
    val loadingState = LocalLoadingState.current

    // Each result the payment sheet produces is forwarded to the payment view model, which then
    // updates uiState and so drives the effect below.
    val paymentController = rememberPaymentController { result ->
        dranoToPaymentViewModel.handlePaymentState(result)
    }

    val dranoToPaymentUiState = dranoToPaymentViewModel.uiState
        .collectAsStateWithLifecycle()
    // Reading the State here subscribes this composable, so a new uiState value recomposes the
    // screen and becomes the new key of the effect below.
    val voucherPaymentUiState = getPaymentUiState(dranoToPaymentUiState)

    val paymentUiState = viewModel.paymentState.collectAsStateWithLifecycle()
    // Success wins over error: with issuedVouchers non-null the success flag is set and the
    // message is not checked; only when issuedVouchers is null does a non-empty message open the
    // error dialog. A null or empty message with no vouchers sets neither flag.
    LaunchedEffect(voucherPaymentUiState) {
        loadingState.value = getPaymentUiState(dranoToPaymentUiState).status
        if (getPaymentUiState(dranoToPaymentUiState).issuedVouchers != null) {
            setSuccessDialogShown(showSuccessDialogState, true)
        } else if (!getPaymentUiState(dranoToPaymentUiState).message.isNullOrEmpty()) {
            setErrorDialogShown(showErrorDialogState, true)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = LocalInnerPadding.current.calculateBottomPadding()),
        contentAlignment = Alignment.TopStart
    ) {

        // Hosts the payment sheet that paymentController.launch() opens; the amount is the total
        // converted with toInt(), and its state is the paymentState collected from viewModel.
        PaymentSheetHost(
            controller = paymentController,
            amount = totalPrice.value.toInt(),
            state = getPaymentStatus(paymentUiState)
        )

        // Pay stays disabled until the payment view model has produced paymentInfo.
        val isButtonEnabled =
            voucherPaymentUiState.paymentInfo != null

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            navigationBarV2(
                title = "Buy E-Voucher",
                onBackClick = onBack
            )

            BuyVouchersSummary(
                modifier = Modifier
                    .padding(top = 28.dp)
                    .padding(horizontal = 20.dp),
                vouchers = vouchers.value,
                amount = totalPrice.value
            )

        }

        // Aligned to BottomCenter of the Box, so it sits over the bottom of the content, above the
        // bottom inset padding applied to the Box.
        cdlDefaultButton(
            text = "Pay",
            fontSize = 14,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            enabled = isButtonEnabled,
            cornerRadius = 8.dp,
            onClick = { paymentController.launch() }
        )

        // Both the flag and a non-null issuedVouchers are needed; if the flag is set but
        // issuedVouchers is null, nothing is drawn.
        if (isSuccessDialogShown(showSuccessDialogState)) {
            voucherPaymentUiState.issuedVouchers?.let {
                // Dismissing clears the flag before calling onPaymentSuccess, so the dialog is not
                // drawn again on the next recomposition.
                PaymentSuccessDialog(
                    totalPrice = formatPrice(totalPrice.value),
                    voucherData = it,
                    onDismiss = {
                        setSuccessDialogShown(showSuccessDialogState, false)
                        onPaymentSuccess.invoke()
                    }
                )
            }

        }

        if (isErrorDialogShown(showErrorDialogState)) {
            // isLimitExceeded is a nullable Boolean, so the comparison with true treats both null
            // and false as a plain failure; only true selects the limit message and the "oops"
            // title.
            val message = if (voucherPaymentUiState.isLimitExceeded == true)
                "E-Voucher balance cannot exceed $1,000."
            else
                stringResource(StringIds.msg_transaction_failed)

            PaymentErrorDialog(
                title = stringResource(
                    if (voucherPaymentUiState.isLimitExceeded == true) StringIds.lbl_transaction_oops
                    else StringIds.lbl_transaction_failed
                ),
                message = message,
                buttonText = "Okay",
                onDismiss = { setErrorDialogShown(showErrorDialogState, false); onBack() }
            )
        }

    }

    // clearError runs when this screen leaves the composition; while a message is present in
    // uiState, the effect above would open the error dialog again on the next visit.
    DisposableEffect(Unit) {
        onDispose {
            dranoToPaymentViewModel.clearError()
        }
    }


}

/**
 * Success dialog showing the time of issue and the formatted amount paid; its button, its close
 * icon and the back press all call the same onDismiss.
 */
@Composable
fun BoxScope.PaymentSuccessDialog(
    totalPrice: String,
    voucherData: IssuedVouchersData,
    onDismiss: () -> Unit = {},
) {

    // Back press dismisses the dialog, but a tap outside it does not.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        // Box stacks its children, so the close icon declared after the Column is drawn over the
        // Column's top-right corner.
        Box(
            modifier = Modifier
                .dialogContainer()
                .clip(RoundedCornerShape(7))
                .background(Color.White),

            ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableIds.ic_success_circle),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(56.dp)
                )

                Text(
                    text = stringResource(StringIds.lbl_transaction_successful),
                    modifier = Modifier.padding(vertical = 24.dp)
                )

                // first() throws NoSuchElementException on an empty issuedVoucherList, so this
                // dialog needs at least one issued voucher; the time shown is that first voucher's
                // voucherIssuedOn.
                DialogTextSection("Date & Time", voucherData.issuedVoucherList.first().voucherIssuedOn)
                DialogTextSection("Amount Paid", totalPrice)

                Spacer(modifier = Modifier.height(8.dp))

                CdlDefaultButtonV2(
                    text = "Go to My E-Voucher",
                    fontSize = 14,
                    enabled = true,
                    onClick = onDismiss::invoke,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(32.dp))
            }

            Image(
                painter = painterResource(DrawableIds.ic_close_hep),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp, end = 24.dp)
                    .size(16.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable {
                        onDismiss.invoke()
                    }
            )

        }
    }


}

/**
 * Every parameter has a default so the preview can render it; the defaults give the generic
 * failure title and message with a "Try again" button.
 */
@Preview(showBackground = true)
@Composable
fun PaymentErrorDialog(
    title: String = stringResource(StringIds.lbl_transaction_failed),
    message: String = stringResource(StringIds.msg_transaction_failed),
    buttonText: String = "Try again",
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Back press and the close icon call only onDismiss; only the button also calls onConfirm.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {

        Box(
            modifier = Modifier
                .dialogContainer()
                .clip(RoundedCornerShape(7))
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(
                    painter = painterResource(DrawableIds.ic_err_dialog),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    contentScale = ContentScale.Crop,

                    )

                Text(
                    text = title,
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )

                // An empty message drops both the text and its spacer, leaving the title directly
                // above the button.
                if (message.isNotEmpty()) {
                    Text(
                        text = message,
                        color = textPrimary,
                        textAlign = TextAlign.Center,
                        style = bodyMedium
                    )

                    Spacer(modifier = Modifier.height(24.dp))
                }

                // onDismiss runs before onConfirm, so a caller's confirm action runs after the
                // dialog has been asked to close.
                cdlDefaultButton(
                    text = buttonText,
                    fontSize = 14,
                    onClick = {
                        onDismiss()
                        onConfirm()
                    },
                    enabled = true,
                    cornerRadius = 8.dp,
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(32.dp))

            }


            Image(
                painter = painterResource(DrawableIds.ic_close_hep),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp, end = 24.dp)
                    .size(16.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable {
                        onDismiss.invoke()
                    }
            )

        }
    }


}

/**
 * One label and value row used in the success dialog; SpaceBetween pushes the label to the left
 * edge and the value to the right. The defaults are sample values.
 */
@Composable
fun DialogTextSection(
    label: String = "Transaction ID",
    value: String = "0012345123"
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,

        ) {
        Text(
            text = label,
            style = bodyMedium,
            color = textPrimary,
        )

        Text(
            text = value,
            style = bodyMedium,
            color = textPrimary
        )
    }
}

/**
 * This and the helpers below only read or write .value; reading inside a composable subscribes it
 * to the state, and writing triggers recomposition of the readers.
 */
private fun isSuccessDialogShown(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setSuccessDialogShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}

/**
 * Returns the current payment sheet state that PaymentSheetHost receives.
 */
private fun getPaymentStatus(
    state: State<PaymentUiState>
): PaymentUiState {
    return state.value
}

/**
 * Called both during composition and inside the LaunchedEffect, where each call reads the latest
 * uiState value.
 */
private fun getPaymentUiState(
    state: State<EVoucherPaymentUiState>
): EVoucherPaymentUiState {
    return state.value
}

private fun isErrorDialogShown(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Setting true opens the error dialog on the next recomposition; setting false closes it.
 */
private fun setErrorDialogShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}
