package com.alromex.net.model.request.payment

import ei.c_2

/**
 * qty is a plain Int; zero or negative counts are not rejected.
 */
data class IssuedVoucherItemReq(
    @c_2("qty")
    val qty: Int,
    @c_2("voucherTypeCode")
    val voucherTypeCode: String
)
