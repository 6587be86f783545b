/*
 * Holds a list of buyable voucher items and a totalCount value that Gson reads from JSON.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

data class BuyableVoucherDataResponse(
    @SerializedName("items") val items: List<BuyableVoucherItemResponse>,
    @SerializedName("totalCount") val totalCount: Int
)
