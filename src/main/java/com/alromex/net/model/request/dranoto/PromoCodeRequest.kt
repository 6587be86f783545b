/*
 * Data class wrapping a single promo code string, with data-class equality and copy.
 */
package com.alromex.net.model.request.dranoto

data class PromoCodeRequest(
    val promoCode : String
)
