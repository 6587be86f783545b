package app.booking

/*
 * The Kotlin forms the screens build these payloads with (named values; the ones left out take
 * their defaults: clientType 1 for the app, userId empty until the model sets the signed-in user).
 */

fun GetBookingsPayloadCriteria(
    capacityList: List<String>,
    meetingDate: String,
    startTime: String?,
    endTime: String?,
    floorList: List<String>,
) = GetBookingsPayloadCriteria(capacityList, meetingDate, startTime, endTime, floorList, 1)

fun CreateBookingPayload(
    coffee: Int,
    endTime: String,
    meetingDate: String,
    meetingRoomId: Int,
    meetingTitle: String?,
    startTime: String,
    tea: Int,
    water: Int,
    remark: String?,
) = CreateBookingPayload("", coffee, endTime, meetingDate, meetingRoomId, meetingTitle, startTime, tea, water, remark)

fun CreateBookingPayload.copy(userId: String) =
    copy(userId, coffee, endTime, meetingDate, meetingRoomId, meetingTitle, startTime, tea, water, remark)
