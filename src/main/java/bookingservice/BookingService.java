package bookingservice;

import app.api2.HttpResult;

import io.reactivex.rxjava3.core.Observable;

import app.workprofile.model.VerifyOtpRequest;
import app.workprofile.model.WorkProfileResponse;

public interface BookingService {
    /**
     * Both calls wrap their result in HttpResult. submitBooking carries no body (Void).
     */
    Observable<HttpResult<WorkProfileResponse>> queryBookings(
            String id
    );

    Observable<HttpResult<Void>> submitBooking(
            VerifyOtpRequest request
    );
}
