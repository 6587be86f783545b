package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * The voucher list may be null, but totalIssuedVoucherCount is a non-null Int.
 */
data class UtilizePromoResp(
    @c_2("issuedVoucherLists")
    val utilizedPromoVoucherLists: List<UtilizedPromoVoucherItemResp>?,
    @c_2("totalIssuedVoucherCount")
    val totalIssuedVoucherCount: Int,
    @c_2("transactionReferenceInfo")
    val transactionReferenceInfo: TransactionReferenceInfo
)
