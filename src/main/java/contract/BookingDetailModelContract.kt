package contract

import app.api2.ResponseWrapper
import app.booking.CreateBookingPayload
import io.reactivex.rxjava3.core.Observable

/** What the booking form's model does: makes the booking for the signed-in user. */
interface BookingDetailModelContract {
    fun requestBookingDetail(request: CreateBookingPayload): Observable<ResponseWrapper<Any>>
}
