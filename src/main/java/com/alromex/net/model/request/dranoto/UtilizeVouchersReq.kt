/*
 * Data class listing voucher numbers with outlet code, outlet name, mall and a redeemed total kept
 * as text.
 */
package com.alromex.net.model.request.dranoto

data class UtilizeVouchersReq(
    val voucherNo : List<String>,
    val outletCode : String,
    val outletName : String,
    val mall : String,
    val totalVoucherPriceRedeem : String
)
