/*
 * Holds the vouchers issued in one response together with their transaction id.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

/**
 * Each issued voucher uses the UserVoucherItemResponse shape.
 */
data class IssuedVoucherDataResponse(
    @SerializedName("issuedVoucherLists") val issuedVoucherLists: List<UserVoucherItemResponse>,
    @SerializedName("transactionId") val transactionId: String
)
