package evoucherpayment

import app.voucher2.IssuedVouchersData
import payment.model.PaymentIntent

/**
 * The e-voucher payment screen's state (DranoToPaymentViewModel): loading, the payment intent to
 * pay, the vouchers issued once paid, and what went wrong. The screen reads it as
 * EVoucherPaymentUiState under its own names (status, paymentInfo, message, isLimitExceeded).
 */
data class PayWithDealState(
    val isLoading: Boolean = false,
    val paymentIntent: PaymentIntent? = null,
    val issuedVouchers: IssuedVouchersData? = null,
    val errorMessage: String? = null,
    val paymentError: String? = null,
    val isAmountError: Boolean = false,
) {
    val status: Boolean get() = isLoading
    val paymentInfo: PaymentIntent? get() = paymentIntent
    val message: String? get() = errorMessage ?: paymentError
    val isLimitExceeded: Boolean? get() = isAmountError
}
