package com.zenneto.citynexus.meetingroom.mybookingdetail.mvp

import app.api2.ResponseWrapper
import app.booking.GetBookingByIdData
import com.alromex.net.model.request.booking.UpdateBookingReqData
import com.zenneto.citynexus.user.repository.UserRepository
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.BookingRepository

class EditBookingModel : KoinComponent {

    private val bookingRepository: BookingRepository by inject()
    private val userRepository: UserRepository by inject()

    fun getBookingById(bookingId: Int): Observable<ResponseWrapper<GetBookingByIdData>> =
        bookingRepository.getBookingById(bookingId)

    /** Sends the change as the signed-in user's. */
    fun updateBooking(request: Pair<Int, UpdateBookingReqData>): Observable<ResponseWrapper<Any>> =
        bookingRepository.updateBooking(request.first, request.second.copy(bookingUserId = userRepository.getCdlUserId()))

    fun deleteBooking(bookingId: Int): Observable<ResponseWrapper<Any>> = bookingRepository.deleteBooking(bookingId)
}
