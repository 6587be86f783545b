package com.zenneto.citynexus.meetingroom.room.mvp

import app.api2.ResponseWrapper
import bookingmodel.BookingSummary
import bookingrequest.BookingsRequest
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.BookingRepository

class MeetingRoomsModel : KoinComponent {

    private val bookingRepository: BookingRepository by inject()

    fun getBookings(request: BookingsRequest): Observable<ResponseWrapper<List<BookingSummary>>> =
        bookingRepository.getBookings(request)
}
