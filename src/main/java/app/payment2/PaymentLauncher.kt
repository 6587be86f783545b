package app.payment2

/** Shows the payment sheet for the payment request set before. */
interface PaymentLauncher {
    fun presentPaymentSheet()
}
