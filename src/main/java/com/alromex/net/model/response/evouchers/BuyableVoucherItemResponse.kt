/*
 * Describes one buyable voucher with its code, name, type and numeric typeValue, plus start and
 * end dates.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as plain strings and are not parsed here.
 */
data class BuyableVoucherItemResponse(
    @SerializedName("code") val code: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("name") val name: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("type") val type: String,
    @SerializedName("typeValue") val typeValue: Float
)
