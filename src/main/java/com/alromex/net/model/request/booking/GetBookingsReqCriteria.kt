/*
 * Booking search filters: meetingDate is required, times may be null, and the lists default to
 * empty.
 */
package com.alromex.net.model.request.booking

data class GetBookingsReqCriteria(
    val capacityList: List<String> = emptyList(),
    val meetingDate: String,
    val startTime: String?,
    val endTime: String?,
    val floorList: List<String> = emptyList(),
    val clientType: Int = 1
)
