/*
 * Holds the answer for a payment intent; Gson reads each field from its snake_case key or, failing
 * that, its camelCase alternate.
 */
package com.alromex.net.model.response.payment

import com.google.gson.annotations.SerializedName

data class PaymentIntentResponse(
    @SerializedName(value = "payment_intent_id", alternate = ["paymentIntentId"])
    val paymentIntentId: String,
    @SerializedName(value = "client_secret", alternate = ["clientSecret"])
    val clientSecret: String,
    @SerializedName(value = "public_key", alternate = ["publicKey"])
    val publicKey: String,
)
