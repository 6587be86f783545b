package com.alromex.net.model.request.payment

import ei.c_2

/**
 * The c_2 key "vouchers" differs from the issuedVoucherItemReqs property name.
 */
data class IssuedVoucherDataReq(
    @c_2("paymentIntentId")
    val paymentIntentId: String,
    @c_2("userId")
    val userId: String,
    @c_2("vouchers")
    val issuedVoucherItemReqs: List<IssuedVoucherItemReq>,
    @c_2("isGift")
    val isGift: Boolean
)
