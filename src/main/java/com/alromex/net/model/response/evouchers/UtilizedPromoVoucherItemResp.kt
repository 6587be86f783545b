/*
 * Gson model for a single voucher entry in a promo utilization response. Every field is a non-null
 * String, so the validity and issue timestamps are kept as raw text rather than parsed values.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

data class UtilizedPromoVoucherItemResp(
    @SerializedName("type")
    val type: String,
    @SerializedName("typeValue")
    val typeValue: String,
    @SerializedName("validFrom")
    val validFrom: String,
    @SerializedName("validTo")
    val validTo: String,
    @SerializedName("voucherIssuedOn")
    val voucherIssuedOn: String,
    @SerializedName("voucherNo")
    val voucherNo: String,
    @SerializedName("voucherTypeCode")
    val voucherTypeCode: String,
    @SerializedName("voucherTypeName")
    val voucherTypeName: String
)
