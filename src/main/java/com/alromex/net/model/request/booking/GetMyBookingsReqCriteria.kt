/*
 * Filters bookings by email, an integer completion flag and a nullable bookTime.
 */
package com.alromex.net.model.request.booking

data class GetMyBookingsReqCriteria(
    val bookTime: String?,
    val isComplete: Int,
    val email: String
)
