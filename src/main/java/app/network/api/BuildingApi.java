package app.network.api;

import com.alromex.net.model.response.BuildingResp;
import retrofit2.Response;
import retrofit2.http.GET;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;

public interface BuildingApi {
    /**
     * No paging parameters are sent; the reply is a single list.
     */
    @GET("api-management/management/api/v2/buildings")
<<<<<<< HEAD
    Observable<Response<List<BuildingResp>>> getBuildings();
=======
    io.reactivex.rxjava3.core.Observable<Response<List<BuildingResp>>> getBuildings();
>>>>>>> main
}
