package com.zenneto.citynexus.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import app.payment2.PaymentSheetHandler
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

/**
 * Opens the payment sheet (PaymentSheetHandler) for the payment intent PaymentSheetHost was given;
 * the sheet's answer goes to onResult: Confirm when paid, Error (with the intent) when not.
 */
class PaymentController internal constructor(internal val handler: PaymentSheetHandler) {
    fun launch() {
        handler.presentPaymentSheet()
    }

    /** Forgets the payment intent, so the sheet cannot be opened again for it. */
    fun close() {
        handler.setPaymentRequest(null)
    }
}

@Composable
fun rememberPaymentController(onResult: (PaymentUiState) -> Unit): PaymentController {
    val context = LocalContext.current
    val currentOnResult = rememberUpdatedState(onResult)
    return remember {
        lateinit var handler: PaymentSheetHandler
        val sheet = PaymentSheet { result ->
            currentOnResult.value(
                when (result) {
                    is PaymentSheetResult.Completed -> PaymentUiState.Confirm
                    is PaymentSheetResult.Failed -> PaymentUiState.Error(result.error.message.orEmpty(), handler.paymentRequest)
                    else -> PaymentUiState.Error("Payment cancelled", handler.paymentRequest)
                }
            )
        }
        handler = PaymentSheetHandler(sheet, context) { state -> currentOnResult.value(state) }
        PaymentController(handler)
    }
}

@Composable
fun rememberPaymentSheetController(onResult: (PaymentUiState) -> Unit): PaymentController =
    rememberPaymentController(onResult)

/**
 * Readies the payment sheet for the amount and, once the payment intent is made (state Submit),
 * for that intent, which it also reports to the controller's onResult.
 */
@Composable
fun PaymentSheetHost(amount: Int, controller: PaymentController, state: PaymentUiState) {
    LaunchedEffect(amount, state) {
        controller.handler.setAmount(amount)
        if (state is PaymentUiState.Submit) {
            controller.handler.setPaymentRequest(state.paymentIntent)
            controller.handler.onPaymentResult.invoke(state)
        }
    }
}
