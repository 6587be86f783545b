/*
 * Declares two suspend-style POSTs, one that sends an SMS OTP and one that verifies it, each with
 * a typed request body. Both parse Unit, so success or rejection is read from the status code.
 */
package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SmsOtpApi {

    /**
     * Send OTP verification code.
     */
    @POST("api-management/management/api/v2/smsotp/send")
    Object sendSmsOtp(
            @Body com.alromex.net.model.request.otp.SendSmsOtpRequest request,
            Continuation<? super Response<Unit>> $completion
    );

    /**
     * Verify OTP verification code.
     */
    @POST("api-management/management/api/v2/smsotp/verify")
    Object verifySmsOtp(
            @Body com.alromex.net.model.request.otp.VerifySmsOtpRequest request,
            Continuation<? super Response<Unit>> $completion
    );
}
