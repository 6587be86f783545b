/*
 * Splits a user's vouchers into four lists by state: active, expired, redeemed and voided. Each
 * list holds UserVoucherItemResponse entries that Gson reads from the matching JSON array.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

data class UserVoucherResponse(
    @SerializedName("activeVoucherLists")
    val activeVoucherLists: List<UserVoucherItemResponse>,
    @SerializedName("expiredVoucherLists")
    val expiredVoucherLists: List<UserVoucherItemResponse>,
    @SerializedName("redeemedVoucherLists")
    val redeemedVoucherLists: List<UserVoucherItemResponse>,
    @SerializedName("voidedVoucherLists")
    val voidedVoucherLists: List<UserVoucherItemResponse>
)
