package bookingservice;

import app.api2.HttpResult;

import io.reactivex.rxjava3.core.Observable;

import app.workprofile.model.VerifyOtpRequest;
import app.workprofile.model.WorkProfileResponse;

public interface BookingService {
    /**
     * Both calls wrap their result in HttpResult. verifyCode carries no body (Void).
     */
    Observable<HttpResult<WorkProfileResponse>> requestCode(
            String workEmail
    );

    Observable<HttpResult<Void>> verifyCode(
            VerifyOtpRequest request
    );
}
