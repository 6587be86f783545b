/*
 * Sends a booking request through the booking repository, after setting the payload's user id from
 * the user repository, and returns the repository's observable as it is.
 */
package com.zenneto.citynexus.meetingroom.bookingdetail.mvp

import app.api2.ResponseWrapper
import app.booking.CreateBookingPayload
import app.booking.copy
import com.zenneto.citynexus.user.repository.UserRepository
import contract.BookingDetailModelContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.BookingRepository
import io.reactivex.rxjava3.core.Observable

class BookingDetailModel : BookingDetailModelContract, KoinComponent {

    /**
     * Both repositories are resolved lazily from Koin on first access.
     */
    private val bookingRepository: BookingRepository by inject()
    private val userRepository: UserRepository by inject()

    override fun requestBookingDetail(request: CreateBookingPayload): Observable<ResponseWrapper<Any>> {
        return bookingRepository.createBooking(request.copy(userId = userRepository.getCdlUserId()))
    }
}
