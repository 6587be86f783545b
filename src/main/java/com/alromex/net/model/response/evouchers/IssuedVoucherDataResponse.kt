package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * A single transactionId sits beside the list and covers every voucher in it.
 */
data class IssuedVoucherDataResponse(
    @c_2("issuedVoucherLists") val issuedVoucherLists: List<UserVoucherItemResponse>,
    @c_2("transactionId") val transactionId: String
)
