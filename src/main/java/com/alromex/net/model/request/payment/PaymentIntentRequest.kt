/*
 * Carries an integer amount and a user id for a payment intent request.
 */
package com.alromex.net.model.request.payment

data class PaymentIntentRequest(
    val amount : Int,
    val userId : String
)
