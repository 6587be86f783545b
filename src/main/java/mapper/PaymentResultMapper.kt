package mapper

import app.voucher2.PaymentResult

/**
 * A payment with vouchers as its result page shows it: the backend's transaction reference and the
 * outlet paid, from the merchant's QR ("mall|outletCode|outletName").
 */
data class PaymentResultUiModel(
    val transactionId: String,
    val mall: String,
    val outletCode: String,
    val outletName: String,
)

object PaymentResultMapper {

    /** The result of the payment made for the merchant's QR (its decoded text). */
    fun map(result: PaymentResult, qr: String): PaymentResultUiModel {
        val parts = qr.split("|")
        return PaymentResultUiModel(
            transactionId = result.transRefId,
            mall = parts.getOrElse(0) { "" },
            outletCode = parts.getOrElse(1) { "" },
            outletName = parts.getOrElse(2) { "" },
        )
    }
}

fun mapPaymentResult(result: PaymentResult, qr: String): PaymentResultUiModel = PaymentResultMapper.map(result, qr)
