/*
 * Describes one voucher that a user holds, as Gson reads it from JSON. It carries validity and
 * issue dates as strings, a numeric type value, and optional redemption, payment and outlet
 * details. UserVoucherResponse groups these items into lists by state.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the voucher number from the key "VoucherNo" or its alternate "voucherNo", and fills
 * outletCodes from "participatingOutlets". Redemption fields such as voucherUsedOn and
 * redeemedOutletCode are nullable.
 */
data class UserVoucherItemResponse(
    @SerializedName("typeValue")
    val typeValue: Float,
    @SerializedName("validFrom")
    val validFrom: String,
    @SerializedName("validTo")
    val validTo: String,
    @SerializedName("voucherIssuedOn")
    val voucherIssuedOn: String,
    @SerializedName("voucherUsedOn")
    val voucherUsedOn: String?=null,
    @SerializedName(alternate = ["voucherNo"], value = "VoucherNo")
    val voucherNo: String,
    @SerializedName("voucherTypeCode")
    val voucherTypeCode: String,
    @SerializedName("voucherTypeName")
    val voucherTypeName: String,
    @SerializedName("redeemedOutletName")
    val redeemedOutletName: String?=null,
    @SerializedName("redeemedOutletCode")
    val redeemedOutletCode: String?=null,
    @SerializedName("transactionId")
    val transactionId: String?=null,
    @SerializedName("paymentMethod")
    val paymentMethod: String?=null,
    @SerializedName("type")
    val type: String?=null,
    @SerializedName("isTenantVoucher")
    val isTenantVoucher: Boolean = false,
    @SerializedName("participatingOutlets")
    val outletCodes: List<String>?,
    @SerializedName("imageUrl")
    val imageUrl: String?,

)
