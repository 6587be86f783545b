/*
 * Gson response model for a promo utilization call, carrying the issued vouchers, their total
 * count and transaction reference details.
 */
package com.alromex.net.model.response.evouchers

import com.google.gson.annotations.SerializedName

data class UtilizePromoResp(
    @SerializedName("issuedVoucherLists")
    val utilizedPromoVoucherLists: List<UtilizedPromoVoucherItemResp>?,
    @SerializedName("totalIssuedVoucherCount")
    val totalIssuedVoucherCount: Int,
    @SerializedName("transactionReferenceInfo")
    val transactionReferenceInfo: TransactionReferenceInfo
)
