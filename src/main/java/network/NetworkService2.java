/*
 * Declares two reactive calls, one fetching a booking by its id and one submitting a check-in
 * payload, each emitting a ResponseWrapper.
 */
package network;

import app.api2.ResponseWrapper;

import app.booking.CheckInBookingPayload;

import app.booking.GetBookingByIdData;

import io.reactivex.rxjava3.core.Observable;

public interface NetworkService2 {

    /**
     * The booking of the given id, as GetBookingByIdData.
     */
    Observable<ResponseWrapper<GetBookingByIdData>> getBookingById(int id);

    Observable<ResponseWrapper<Object>> submitRequest(boolean isCheckIn, CheckInBookingPayload payload);
}
