/*
 * Booking fields sent together in one update; every field except isFinished, which defaults to 0,
 * must be supplied.
 */
package com.alromex.net.model.request.booking

data class UpdateBookingReqData(
    val bookingUserId: String,
    val coffee: Int,
    val endTime: String,
    val isFinished: Int = 0,
    val meetingDate: String,
    val meetingRoomId: Int,
    val meetingTitle: String,
    val startTime: String,
    val tea: Int,
    val water: Int,
    val remark: String
)
