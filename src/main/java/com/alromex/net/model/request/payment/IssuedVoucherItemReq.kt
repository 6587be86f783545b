/*
 * Item of IssuedVoucherDataReq's vouchers list: qty vouchers of one voucherTypeCode.
 */
package com.alromex.net.model.request.payment

import com.google.gson.annotations.SerializedName

data class IssuedVoucherItemReq(
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("voucherTypeCode")
    val voucherTypeCode: String
)
