/*
 * Holds only a nullable code and message, with no data payload.
 */
package com.alromex.net.model.response.happenings

data class SaveCouponResponse(
    val code: Int?,
    val message: String?
)
