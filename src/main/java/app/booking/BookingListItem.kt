package app.booking

/** One of my bookings in the list: its id, room, photo and times ("yyyy-MM-dd HH:mm:ss"). */
data class BookingListItem(
    val bookingId: Int,
    val roomName: String,
    val roomPhotoUrl: String,
    val startTime: String,
    val endTime: String,
)
