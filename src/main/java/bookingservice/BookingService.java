package bookingservice;

import app.api2.HttpResult;

import stream.ApiObservable;

import account.VerifyOtpRequest;
import account.WorkProfileResponse;

public interface BookingService {
    /**
     * Both calls wrap their result in HttpResult. submitBooking carries no body (Void).
     */
    ApiObservable<HttpResult<WorkProfileResponse>> queryBookings(
            String id
    );

    ApiObservable<HttpResult<Void>> submitBooking(
            VerifyOtpRequest request
    );
}
