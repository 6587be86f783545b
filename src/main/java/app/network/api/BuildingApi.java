/*
 * Declares one Retrofit GET that lists buildings, emitted as an RxJava Observable of the raw
 * Response.
 */
package app.network.api;

import com.alromex.net.model.response.BuildingResp;
import retrofit2.Response;
import retrofit2.http.GET;

import java.util.List;

public interface BuildingApi {
    @GET("api-management/management/api/v2/buildings")
    io.reactivex.rxjava3.core.Observable<Response<List<BuildingResp>>> getBuildings();
}
