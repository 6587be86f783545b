package network;

import app.api2.ResponseWrapper;

import app.booking.CheckInBookingPayload;

import app.booking.GetBookingByIdData;

import stream.ApiObservable;

public interface NetworkService2 {

    /**
     * Despite its name, this returns GetBookingByIdData for the given id.
     */
    ApiObservable<ResponseWrapper<GetBookingByIdData>> fetchRooms(int id);

    ApiObservable<ResponseWrapper<Object>> submitRequest(boolean isGuest, CheckInBookingPayload payload);
}
