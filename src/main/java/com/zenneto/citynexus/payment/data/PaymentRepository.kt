package com.zenneto.citynexus.payment.data

import app.network.api.StripePaymentApi
import com.alromex.net.model.request.payment.PaymentIntentRequest
import com.zenneto.citynexus.util.result.unwrap
import payment.model.PaymentData
import payment.model.PaymentIntent
import repository.VoucherRepository

/** Card payments for e-vouchers: the payment intent the backend makes for an amount, and the wallet's balance. */
class PaymentRepository(
    private val api: StripePaymentApi,
    private val voucherRepository: VoucherRepository,
) {
    /** The wallet's balance as last loaded. */
    fun balance(): Float = voucherRepository.balanceState.value

    suspend fun createPaymentIntent(data: PaymentData): PaymentIntent {
        val response = api.createPaymentIntent(PaymentIntentRequest(data.totalAmount, data.userId)).unwrap()
        return PaymentIntent(response.clientSecret, response.publicKey, response.paymentIntentId)
    }
}
