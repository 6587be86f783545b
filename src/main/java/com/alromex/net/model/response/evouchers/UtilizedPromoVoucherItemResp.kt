package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * Every field is a non-null String, dates included; callers parse validFrom, validTo and
 * voucherIssuedOn themselves.
 */
data class UtilizedPromoVoucherItemResp(
    @c_2("type")
    val type: String,
    @c_2("typeValue")
    val typeValue: String,
    @c_2("validFrom")
    val validFrom: String,
    @c_2("validTo")
    val validTo: String,
    @c_2("voucherIssuedOn")
    val voucherIssuedOn: String,
    @c_2("voucherNo")
    val voucherNo: String,
    @c_2("voucherTypeCode")
    val voucherTypeCode: String,
    @c_2("voucherTypeName")
    val voucherTypeName: String
)
