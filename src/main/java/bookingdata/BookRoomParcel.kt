package bookingdata

import com.google.gson.annotations.SerializedName

/**
 * The room and slot handed from the rooms list to the booking form (the rooms list's
 * bookingmodel.BookingSummary as JSON): the room, the day ([schedule]: shown and server form) and
 * the chosen start and end ("HH:mm").
 */
data class BookRoomParcel(
    val meetingRoomId: Int,
    val roomName: String,
    val location: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("dateStr") val schedule: Schedule,
    val startTimeText: String,
    val endTimeText: String,
) {
    /** The day: [label] as shown ("d MMM yyyy"), [date] as the server takes it ("yyyy-MM-dd"). */
    data class Schedule(
        @SerializedName("uiDate") val label: String,
        @SerializedName("serverDate") val date: String,
    )

    val startTime: String get() = "${schedule.date} $startTimeText:00"

    val endTime: String get() = "${schedule.date} $endTimeText:00"

    /** The booked time as the confirmation shows it: "d MMM yyyy, HH:mm - HH:mm". */
    val bookingTime: String get() = "${schedule.label}, $startTimeText - $endTimeText"
}
