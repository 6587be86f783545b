/*
 * Carries a single redemption PIN string from a voucher response.
 */
package com.alromex.net.model.response.evouchers

data class GiftVouchersResp(val redemptionPin: String)
