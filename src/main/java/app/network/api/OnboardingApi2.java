/*
 * Declares one RxJava POST that creates an onboarding record from a raw RequestBody, so the caller
 * sets its content type.
 */
package app.network.api;

import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OnboardingApi2 {

    /**
     * Create onboarding record.
     */
    @POST("api-management/management/api/v2/onboardings")
    io.reactivex.rxjava3.core.Observable<Response<com.alromex.net.entity.onboard.OnboardResponse>> createOnboarding(
            @Body RequestBody body
    );
}
