package network;

import app.api2.ResponseWrapper;

import app.booking.CheckInBookingPayload;

import app.booking.GetBookingByIdData;

import io.reactivex.rxjava3.core.Observable;

public interface NetworkService2 {

    /**
     * Despite its name, this returns GetBookingByIdData for the given id.
     */
    Observable<ResponseWrapper<GetBookingByIdData>> fetchRooms(int id);

    Observable<ResponseWrapper<Object>> submitRequest(boolean isGuest, CheckInBookingPayload payload);
}
