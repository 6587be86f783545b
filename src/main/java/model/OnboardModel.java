package model;

import com.alromex.net.entity.onboard.CompanyResponse;
import com.alromex.net.entity.onboard.OnboardResponse;
import com.alromex.net.entity.onboard.VACResponse;

import app.network.api.CompanyApi;
import app.network.api.OnboardingApi2;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.Response;

import uq.IOnboardModel;

/**
 * IOnboardModel over the gateway: the company and the virtual access card limit (CompanyApi) and
 * the onboarding step (OnboardingApi2).
 */
public class OnboardModel implements IOnboardModel {

    @Override
    public Observable<Response<VACResponse>> getVirtualAccessCard(String buildingId, String companyId) {
        return RetrofitClient.create(CompanyApi.class).getVirtualAccessCard(buildingId, companyId);
    }

    @Override
    public Observable<Response<CompanyResponse>> getCompanyById(String buildingId, String companyId) {
        return RetrofitClient.create(CompanyApi.class).getCompany(buildingId, companyId);
    }

    @Override
    public Observable<Response<OnboardResponse>> submitOnboarding(RequestBody body) {
        return RetrofitClient.create(OnboardingApi2.class).createOnboarding(body);
    }
}
