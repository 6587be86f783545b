package repository

import app.api2.ResponseWrapper
import app.booking.BookedInfo
import app.booking.BookUserAndData
import app.booking.BookedUser
import app.booking.Booking
import app.booking.BookingListItem
import app.booking.CheckInBookingPayload
import app.booking.CreateBookingPayload
import app.booking.GetBookingByIdData
import app.booking.GetMyBookingsData
import app.booking.GetMyBookingsPayload
import app.booking.MeetingRoom
import app.network.api.MeetingRoomBookingApi
import bookingmodel.BookingSummary
import bookingrequest.BookingsRequest
import com.alromex.net.bean.resp.BaseResponse
import com.alromex.net.model.request.booking.CheckInBookingReq
import com.alromex.net.model.request.booking.CheckInBookingReqData
import com.alromex.net.model.request.booking.CreateBookingReq
import com.alromex.net.model.request.booking.CreateBookingReqData
import com.alromex.net.model.request.booking.GetBookingsReq
import com.alromex.net.model.request.booking.GetBookingsReqCriteria
import com.alromex.net.model.request.booking.GetMyBookingsReq
import com.alromex.net.model.request.booking.GetMyBookingsReqCriteria
import com.alromex.net.model.request.booking.GetMyBookingsReqParam
import com.alromex.net.model.request.booking.UpdateBookingReq
import com.alromex.net.model.request.booking.UpdateBookingReqData
import com.alromex.net.model.response.booking.GetBookingsResp
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Meeting-room bookings (MeetingRoomBookingApi): the rooms with their bookings for a day, creating,
 * reading, changing and deleting a booking, my bookings page by page, and checking in. Each answer
 * comes as a ResponseWrapper: the gateway's envelope and its data in the app's models.
 */
class BookingRepository(private val api: MeetingRoomBookingApi) {

    private val gson = Gson()

    private fun body(request: Any): RequestBody = gson.toJson(request).toRequestBody("application/json".toMediaType())

    private fun <T, R> Observable<BaseResponse<T>>.wrap(map: (T) -> R): Observable<ResponseWrapper<R>> =
        map { response -> ResponseWrapper(response, response.data?.let(map)) }

    fun getBookings(request: BookingsRequest): Observable<ResponseWrapper<List<BookingSummary>>> {
        val criteria = request.criteria
        val body = GetBookingsReq(
            GetBookingsReqCriteria(
                criteria.capacityList ?: emptyList(), criteria.meetingDate, criteria.startTime, criteria.endTime,
                criteria.floorList ?: emptyList(), criteria.clientType
            )
        )
        return api.getBookings(body(body)).wrap { resp -> resp.data.orEmpty().map { it.toSummary() } }
    }

    fun createBooking(payload: CreateBookingPayload): Observable<ResponseWrapper<Any>> {
        val data = CreateBookingReqData(
            bookingUserId = payload.userId,
            coffee = payload.coffee,
            endTime = payload.endTime,
            meetingDate = payload.meetingDate,
            meetingRoomId = payload.meetingRoomId,
            meetingTitle = payload.meetingTitle,
            startTime = payload.startTime,
            tea = payload.tea,
            water = payload.water,
            remark = payload.remark,
        )
        return api.createBooking(body(CreateBookingReq(data))).wrap { it }
    }

    fun getBookingById(bookingId: Int): Observable<ResponseWrapper<GetBookingByIdData>> =
        api.getBookingById(bookingId).wrap { resp ->
            GetBookingByIdData(resp.cdlBooking.toBooking(), resp.cdlMeetingRoomInfo.toMeetingRoom())
        }

    fun updateBooking(bookingId: Int, data: UpdateBookingReqData): Observable<ResponseWrapper<Any>> =
        api.updateBooking(bookingId, body(UpdateBookingReq(data))).wrap { it }

    fun deleteBooking(bookingId: Int): Observable<ResponseWrapper<Any>> = api.deleteBooking(bookingId).wrap { it }

    fun getMyBookings(payload: GetMyBookingsPayload): Observable<ResponseWrapper<GetMyBookingsData>> {
        val request = GetMyBookingsReq(
            GetMyBookingsReqCriteria(payload.date, if (payload.isPass) 1 else 0, payload.email),
            GetMyBookingsReqParam(page = payload.page)
        )
        return api.getMyBookings(body(request)).wrap { resp ->
            val info = resp.bookInfo
            GetMyBookingsData(
                info.total, info.pages, info.pageNum, info.pageSize, info.isFirstPage, info.nextPage,
                info.list.orEmpty().map {
                    BookingListItem(it.bookingId, it.roomName.orEmpty(), it.roomPhotoUrl.orEmpty(), it.startTime.orEmpty(), it.endTime.orEmpty())
                }
            )
        }
    }

    /** Checks in before the meeting has started (the first check-in). */
    fun checkIn(payload: CheckInBookingPayload): Observable<ResponseWrapper<Any>> =
        api.checkInFirst(CheckInBookingReq(payload.toReqData())).wrap { it }

    /** Checks in once the meeting has started (the second check-in, which completes it). */
    fun checkOut(payload: CheckInBookingPayload): Observable<ResponseWrapper<Any>> =
        api.checkInSecond(CheckInBookingReq(payload.toReqData())).wrap { it }

    private fun CheckInBookingPayload.toReqData() =
        CheckInBookingReqData(bookingId, bookingUserId, meetingRoomId, bookTime, bookStartTime, bookEndTime)

    private fun GetBookingsResp.MeetRoomWithBookingsResp.toSummary(): BookingSummary {
        val room = meetingRoomRes
        return BookingSummary(
            meetingRoomId = room.meetingRoomId,
            roomName = room.roomName.orEmpty(),
            location = room.location.orEmpty(),
            floor = room.meetingFloor.orEmpty(),
            imageUrl = room.roomPhotoUrl.orEmpty(),
            tags = room.cdlMeetingEquipmentInfoList.orEmpty(),
            bookedInfoList = bookedInfoList.orEmpty().map { info ->
                BookedInfo(info.date, info.bookList.orEmpty().map { item ->
                    val user = item.bookedUser
                    BookUserAndData(
                        user?.let { BookedUser(it.userId, it.name, it.phone, it.countryCode) },
                        item.cdlBooking.toBooking()
                    )
                })
            },
        )
    }

    private fun GetBookingsResp.BookingResp.toBooking() = Booking(
        bookingId, regulationId, regulationType, uuid, meetingRoomId, bookingUserId, userName, phone, countryCode,
        email, agentId, agentRoleId, meetingTitle, meetingDate, startTime, endTime, finishTime, bookingType,
        bookingStatus, water, coffee, tea, isFinished, displayOrder, remark, emailList
    )

    private fun GetBookingsResp.MeetingRoomResp.toMeetingRoom() =
        MeetingRoom(meetingRoomId, roomName, roomPhotoUrl, meetingFloor)
}
