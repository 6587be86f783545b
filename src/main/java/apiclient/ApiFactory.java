package apiclient;

import app.network.api.DranoToApi;
import network.RetrofitClient;

/**
 * The e-voucher gateway API, built by network.RetrofitClient.
 */
public final class ApiFactory {
    private ApiFactory() {
    }

    public static DranoToApi getDranoToApi() {
        return RetrofitClient.create(DranoToApi.class);
    }
}
