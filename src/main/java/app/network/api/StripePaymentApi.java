package app.network.api;

import com.alromex.net.model.request.payment.PaymentIntentRequest;
import com.alromex.net.model.response.payment.PaymentIntentResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Suspend-style. Posts under the api-dranoto prefix, the same one DranoToApi uses.
 */
public interface StripePaymentApi {

    /**
     * Create payment intent.
     */
    @POST("api-dranoto/api/v1/stripe/payment-intent")
    Object createPaymentIntent(
            @Body PaymentIntentRequest createPaymentIntentRequest,
            kotlin.coroutines.Continuation<? super Response<PaymentIntentResponse>> $completion
    );
}
