/*
 * Carries the result of redeeming a gift.
 */
package com.alromex.net.model.response.evouchers

/**
 * Both fields are nullable and have no annotation, so they map to JSON keys with the same names as
 * the properties.
 */
data class RedeemGiftResponse(
    val redeemedVouchers: List<RedeemedVoucher>?,
    val templateId: String?,
)
