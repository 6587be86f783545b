/*
 * Wraps a code and message around one nullable CouponResponse.
 */
package com.alromex.net.model.response.happenings

data class GetCouponResponse(
    val code: Int?,
    val `data`: CouponResponse?,
    val message: String?
)
