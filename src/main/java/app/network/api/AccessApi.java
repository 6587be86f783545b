package app.network.api;

import com.alromex.net.model.response.access.CallLiftResp;
import com.alromex.net.model.response.access.FloorResp;
import com.alromex.net.model.response.access.GetAuthorisedDestFloorsResp;
import com.alromex.net.model.response.access.LiftDetailsResp;
import com.alromex.net.model.response.access.MakeQrResp;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import io.reactivex.rxjava3.core.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL and keeps its path
 * prefix. Every result is wrapped in Response, so an error status arrives as data and callers must
 * check isSuccessful.
 */
public interface AccessApi {
    @GET("api-access/access-control/api/v2/access/default")
<<<<<<< HEAD
    Observable<Response<String>> getDefaultAccess(
=======
    io.reactivex.rxjava3.core.Observable<Response<String>> getDefaultAccess(
>>>>>>> main
            @Query("buildingLocationId") String buildingLocationId,
            @Query("userId") String userId
    );

    /**
     * The trailing slash is part of this path. Without it the request goes to a different URL from
     * access/default.
     */
    @GET("api-access/access-control/api/v2/access/")
<<<<<<< HEAD
    Observable<Response<List<FloorResp>>> getAccessFloors(
=======
    io.reactivex.rxjava3.core.Observable<Response<List<FloorResp>>> getAccessFloors(
>>>>>>> main
            @Query("buildingLocationId") String buildingLocationId,
            @Query("userId") String userId
    );

    @GET("api-access/access-control/api/v2/access/destination")
<<<<<<< HEAD
    Observable<Response<GetAuthorisedDestFloorsResp>> getAuthorisedDestinationFloors(
=======
    io.reactivex.rxjava3.core.Observable<Response<GetAuthorisedDestFloorsResp>> getAuthorisedDestinationFloors(
>>>>>>> main
            @Query("buildingLocationId") String buildingLocationId,
            @Query("userId") String userId,
            @Query("source") String source
    );

    @POST("api-access/access-control/api/v2/access/qr-data")
<<<<<<< HEAD
    Observable<Response<MakeQrResp>> makeQr(
=======
    io.reactivex.rxjava3.core.Observable<Response<MakeQrResp>> makeQr(
>>>>>>> main
            @Body RequestBody request
    );

    /**
     * The primitive coordinates are always sent. String arguments passed as null are left out of
     * the query.
     */
    @GET("api-access/access-control/api/v2/access/location")
<<<<<<< HEAD
    Observable<Response<Boolean>> checkLocationAccess(
=======
    io.reactivex.rxjava3.core.Observable<Response<Boolean>> checkLocationAccess(
>>>>>>> main
            @Query("buildingLocationId") String buildingLocationId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    @GET("api-access/access-control/api/v2/access/lift/details")
<<<<<<< HEAD
    Observable<Response<LiftDetailsResp>> getLiftDetails(
=======
    io.reactivex.rxjava3.core.Observable<Response<LiftDetailsResp>> getLiftDetails(
>>>>>>> main
            @Query("buildingLocationId") String buildingLocationId,
            @Query("timestamp") long timestamp,
            @Query("userId") String userId,
            @Query("type") String type
    );

    @POST("api-access/access-control/api/v2/access/e-lift")
<<<<<<< HEAD
    Observable<Response<CallLiftResp>> callLift(
=======
    io.reactivex.rxjava3.core.Observable<Response<CallLiftResp>> callLift(
>>>>>>> main
            @Body RequestBody request
    );
}
