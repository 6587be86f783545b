package evoucherpayment

/** The route of the e-voucher payment screen (the summary and "Pay"). */
object DranoToPaymentRoute {
    const val route = "dranoto/buy_voucher/payment"
}
