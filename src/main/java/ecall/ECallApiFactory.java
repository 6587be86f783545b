package ecall;

import app.network.api.AccessApi;
import network.RetrofitClient;

/**
 * The building-access (lift call) gateway API, built by network.RetrofitClient.
 */
public final class ECallApiFactory {
    private ECallApiFactory() {
    }

    public static AccessApi getAccessECallApi() {
        return RetrofitClient.create(AccessApi.class);
    }
}
