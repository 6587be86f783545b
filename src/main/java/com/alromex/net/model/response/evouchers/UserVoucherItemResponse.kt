package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * Dates stay as unparsed strings. voucherNo is keyed "VoucherNo", with "voucherNo" listed as the
 * alternate key. outletCodes and imageUrl are nullable but have no defaults, so direct
 * construction must pass them explicitly.
 */
data class UserVoucherItemResponse(
    @c_2("typeValue")
    val typeValue: Float,
    @c_2("validFrom")
    val validFrom: String,
    @c_2("validTo")
    val validTo: String,
    @c_2("voucherIssuedOn")
    val voucherIssuedOn: String,
    @c_2("voucherUsedOn")
    val voucherUsedOn: String?=null,
    @c_2(alternate = ["voucherNo"], value = "VoucherNo")
    val voucherNo: String,
    @c_2("voucherTypeCode")
    val voucherTypeCode: String,
    @c_2("voucherTypeName")
    val voucherTypeName: String,
    @c_2("redeemedOutletName")
    val redeemedOutletName: String?=null,
    @c_2("redeemedOutletCode")
    val redeemedOutletCode: String?=null,
    @c_2("transactionId")
    val transactionId: String?=null,
    @c_2("paymentMethod")
    val paymentMethod: String?=null,
    @c_2("type")
    val type: String?=null,
    @c_2("isTenantVoucher")
    val isTenantVoucher: Boolean = false,
    @c_2("participatingOutlets")
    val outletCodes: List<String>?,
    @c_2("imageUrl")
    val imageUrl: String?,

)
