package app.booking

/** A meeting room as a booking shows it: its id, name, photo and floor. */
data class MeetingRoom(
    val roomId: Int?,
    val roomName: String?,
    val roomPhotoUrl: String?,
    val floor: String?,
)
