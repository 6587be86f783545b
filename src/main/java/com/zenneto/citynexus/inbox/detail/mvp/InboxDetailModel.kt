/*
 * Routes booking requests to the injected BookingRepository: submitRequest picks check-in or
 * check-out by its flag, and getBookingById passes straight through, so this model keeps no state
 * of its own.
 */
package com.zenneto.citynexus.inbox.detail.mvp

import app.booking.CheckInBookingPayload
import network.NetworkService2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.BookingRepository

class InboxDetailModel : NetworkService2, KoinComponent {

    private val repository: BookingRepository by inject()

    override fun submitRequest(
        isCheckIn: Boolean, payload: CheckInBookingPayload
    ) = if (isCheckIn) {
        repository.checkIn(payload)
    } else {
        repository.checkOut(payload)
    }

    override fun getBookingById(bookingId: Int) = repository.getBookingById(bookingId)
}
