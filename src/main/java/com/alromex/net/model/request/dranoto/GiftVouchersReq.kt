/*
 * Data class listing voucher numbers with recipient email, name, message, template id and a total
 * kept as text.
 */
package com.alromex.net.model.request.dranoto

data class GiftVouchersReq(
    val voucherNo : List<String>,
    val email : String,
    val name : String,
    val message : String,
    val totalGiftVoucher : String,
    val templateId : String
)
