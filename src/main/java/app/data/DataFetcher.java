package app.data;

import app.api2.ResponseWrapper;

import app.booking.GetMyBookingsData;

import ut.ApiObservable;

public interface DataFetcher {
    /**
     * Returns one page of bookings matching keyword, wrapped in the API response type.
     */
    ApiObservable<ResponseWrapper<GetMyBookingsData>> fetchItems(String keyword, int page);
}
