package provider;

import app.network.api.FacialRecognitionApi;
import network.RetrofitClient;

/**
 * The facial-access gateway API, built by network.RetrofitClient.
 */
public final class FacialApiProvider {
    private FacialApiProvider() {
    }

    public static FacialRecognitionApi getFacialApi() {
        return RetrofitClient.create(FacialRecognitionApi.class);
    }
}
