package app.config.api;

import com.alromex.net.model.response.appconfig.GetVersionResp;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface AppConfigApi {
    /**
     * The version response arrives wrapped in Response and is delivered through Observable.
     */
    Observable<Response<GetVersionResp>> fetchAppVersion();
}
