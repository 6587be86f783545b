package app.voucher2

/** The answer to a payment with vouchers: its transaction reference. */
data class PaymentResult(
    val transRefId: String,
)
