package com.alromex.net.model.request.payment

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName key "vouchers" differs from the issuedVoucherItemReqs property name.
 */
data class IssuedVoucherDataReq(
    @SerializedName("paymentIntentId")
    val paymentIntentId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("vouchers")
    val issuedVoucherItemReqs: List<IssuedVoucherItemReq>,
    @SerializedName("isGift")
    val isGift: Boolean
)
