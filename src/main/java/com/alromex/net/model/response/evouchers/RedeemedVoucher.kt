/*
 * Describes one redeemed voucher, with every field a non-null String bound to its SerializedName
 * key.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

/**
 * The alternate name lets voucherNo be filled from either "voucherNo" or "VoucherNo" in the JSON.
 */
data class RedeemedVoucher (
    @SerializedName("voucherTypeName") val voucherTypeName: String,
    @SerializedName("typeValue") val typeValue: String,
    @SerializedName("validFrom") val validFrom: String,
    @SerializedName("validTo") val validTo: String,
    @SerializedName("voucherIssuedOn") val voucherIssuedOn: String,
    @SerializedName(value = "voucherNo", alternate = ["VoucherNo"]) val voucherNo: String,
    @SerializedName("voucherTypeCode") val voucherTypeCode: String
)
