package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * Dates stay unparsed strings; typeValue is Float, so exact decimals may round.
 */
data class BuyableVoucherItemResponse(
    @c_2("code") val code: String,
    @c_2("endDate") val endDate: String,
    @c_2("name") val name: String,
    @c_2("startDate") val startDate: String,
    @c_2("type") val type: String,
    @c_2("typeValue") val typeValue: Float
)
