package services;

import app.network.api.CompanyApi;
import app.network.api.LeaseApi;
import network.RetrofitClient;

/**
 * The lease and company gateway APIs, built by network.RetrofitClient.
 */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static LeaseApi getLeaseServiceV2() {
        return RetrofitClient.create(LeaseApi.class);
    }

    public static CompanyApi getCompanyService() {
        return RetrofitClient.create(CompanyApi.class);
    }
}
