/*
 * Bundles coupon id, event id and title, and user name and email; none nullable.
 */
package com.alromex.net.model.response.happenings

data class PostCouponRequest(
    val couponId: Int,
    val eventId: String,
    val eventTitle: String,
    val username: String,
    val userEmail: String
)
