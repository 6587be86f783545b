package model;

import com.alromex.net.model.response.appconfig.GetVersionResp;

import app.network.api.VersionApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import retrofit2.Response;

/**
 * The launch screen's request: the store version of the app for Android.
 */
public class StartModel {

    public Observable<Response<GetVersionResp>> getAppVersion() {
        return RetrofitClient.create(VersionApi.class).getVersion("android");
    }
}
