package bookingmodel

import app.booking.BookedInfo
import cdl.model.DateStr

/**
 * A meeting room in the list of rooms to book: the room (id, name, location, floor, photo,
 * equipment), its bookings by date, and once the user has picked a slot the day ([dateStr]) and
 * the chosen start and end ("HH:mm").
 */
data class BookingSummary(
    val meetingRoomId: Int,
    val roomName: String,
    val location: String,
    val floor: String,
    val imageUrl: String,
    val tags: List<String>,
    val bookedInfoList: List<BookedInfo>,
    val dateStr: DateStr? = null,
    val startTimeText: String = "",
    val endTimeText: String = "",
)
