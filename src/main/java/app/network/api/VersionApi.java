/*
 * Declares one Retrofit GET that fetches version info for a given type.
 */
package app.network.api;

import com.alromex.net.model.response.appconfig.GetVersionResp;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface VersionApi {
    /**
     * Adds a fixed No-Authentication header to every call of this method.
     */
    @Headers("No-Authentication: true")
    @GET("api-management/management/api/v2/version/{type}")
    io.reactivex.rxjava3.core.Observable<Response<GetVersionResp>> getVersion(
            @Path("type") String type
    );
}
