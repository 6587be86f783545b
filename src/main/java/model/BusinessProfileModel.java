package model;

import com.alromex.net.model.response.management.BusinessProfileResp;

import java.util.List;

import app.network.api.ManagementApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import retrofit2.Response;

/** The work profile list's requests (WorkProfileListingPresenter): the user's work profiles and leaving one. */
public class BusinessProfileModel {

    public Observable<Response<List<BusinessProfileResp>>> getBusinessProfiles(String userId) {
        return RetrofitClient.create(ManagementApi.class).getBusinessProfiles(userId);
    }

    public Observable<Response<String>> removeUserFromCompany(String buildingId, String companyId, String userId) {
        return RetrofitClient.create(ManagementApi.class).removeUserFromCompany(buildingId, companyId, userId, null);
    }
}
