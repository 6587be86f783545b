package booking

/** The Kotlin data-class copy of a booking, all values kept. */
fun BookingVo.copy(): BookingVo = copy(
    bookingId, bookingUserId, roomId, roomName, roomPhotoUrl, floor, meetingTitle, meetingDate, startTime, endTime,
    bookingStatus, water, coffee, tea, remark
)
