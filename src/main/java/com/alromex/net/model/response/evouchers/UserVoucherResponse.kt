package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * Vouchers grouped by status into four non-null lists, so a status with no vouchers needs an empty
 * list.
 */
data class UserVoucherResponse(
    @c_2("activeVoucherLists")
    val activeVoucherLists: List<UserVoucherItemResponse>,
    @c_2("expiredVoucherLists")
    val expiredVoucherLists: List<UserVoucherItemResponse>,
    @c_2("redeemedVoucherLists")
    val redeemedVoucherLists: List<UserVoucherItemResponse>,
    @c_2("voidedVoucherLists")
    val voidedVoucherLists: List<UserVoucherItemResponse>
)
