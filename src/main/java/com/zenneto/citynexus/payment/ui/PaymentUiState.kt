package com.zenneto.citynexus.payment.ui

import androidx.compose.ui.text.AnnotatedString
import payment.model.PaymentIntent

/**
 * Where a card payment stands: nothing asked yet (Initial, Idle), the payment intent being made
 * (Loading), an amount the wallet cannot take (InvalidAmount), the intent ready to be paid on the
 * payment sheet (Submit), paid (Confirm), or failed / not paid (Error).
 */
sealed class PaymentUiState {
    object Initial : PaymentUiState()
    object Idle : PaymentUiState()
    object Loading : PaymentUiState()
    object Confirm : PaymentUiState()
    data class Submit(val paymentIntent: PaymentIntent) : PaymentUiState()
    data class InvalidAmount(val exceedsLimit: Boolean, val message: AnnotatedString) : PaymentUiState()
    data class Error(val message: String, val paymentIntent: PaymentIntent? = null) : PaymentUiState()
}
