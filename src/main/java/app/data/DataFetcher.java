/*
 * Fetches one page of GetMyBookingsData for a keyword as an Observable.
 */
package app.data;

import app.api2.ResponseWrapper;

import app.booking.GetMyBookingsData;

import io.reactivex.rxjava3.core.Observable;

public interface DataFetcher {
    Observable<ResponseWrapper<GetMyBookingsData>> fetchItems(String keyword, int page);
}
