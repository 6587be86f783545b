package app.config.api;

import com.alromex.net.model.response.appconfig.GetVersionResp;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

import io.reactivex.rxjava3.core.Observable;

public interface AppConfigApi {
    /**
     * The version response arrives wrapped in Response and is delivered through Observable.
     */
    @Headers("No-Authentication: true")
    @GET("api-management/management/api/v2/version/android")
    Observable<Response<GetVersionResp>> fetchAppVersion();
}
