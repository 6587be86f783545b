package app.config.api;

import com.alromex.net.model.response.appconfig.GetVersionResp;

import network.ApiResponse;

import reactive.ApiObservable;

public interface AppConfigApi {
    /**
     * The version response arrives wrapped in ApiResponse and is delivered through ApiObservable.
     */
    ApiObservable<ApiResponse<GetVersionResp>> fetchAppVersion();
}
