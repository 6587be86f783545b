/*
 * Declares the Retrofit endpoints for building access control: the floors a user may reach,
 * authorised destination floors, QR data, a location check and lift calls. Each method returns an
 * RxJava 3 Observable of a Retrofit Response. A non-2xx reply still arrives through onNext, with a
 * null body and an error body set, while transport or parsing failures reach onError. Paths have
 * no leading slash, so Retrofit resolves them against its configured base URL.
 */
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

public interface AccessApi {
    @GET("api-access/access-control/api/v2/access/default")
    io.reactivex.rxjava3.core.Observable<Response<String>> getDefaultAccess(
            @Query("buildingLocationId") String buildingLocationId,
            @Query("userId") String userId
    );

    /**
     * The path ends in a slash, so the request goes to .../access/?buildingLocationId=... rather
     * than to the default sub-path. String query values passed as null are left out of the URL.
     */
    @GET("api-access/access-control/api/v2/access/")
    io.reactivex.rxjava3.core.Observable<Response<List<FloorResp>>> getAccessFloors(
            @Query("buildingLocationId") String buildingLocationId,
            @Query("userId") String userId
    );

    @GET("api-access/access-control/api/v2/access/destination")
    io.reactivex.rxjava3.core.Observable<Response<GetAuthorisedDestFloorsResp>> getAuthorisedDestinationFloors(
            @Query("buildingLocationId") String buildingLocationId,
            @Query("userId") String userId,
            @Query("source") String source
    );

    /**
     * Takes a caller-built OkHttp body, so the caller chooses both the content and its media type.
     * Retrofit throws IllegalArgumentException if the body is null.
     */
    @POST("api-access/access-control/api/v2/access/qr-data")
    io.reactivex.rxjava3.core.Observable<Response<MakeQrResp>> makeQr(
            @Body RequestBody request
    );

    /**
     * Latitude and longitude are primitives, so both are always sent in their decimal text form.
     * For example, 1.5 becomes latitude=1.5.
     */
    @GET("api-access/access-control/api/v2/access/location")
    io.reactivex.rxjava3.core.Observable<Response<Boolean>> checkLocationAccess(
            @Query("buildingLocationId") String buildingLocationId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    /**
     * The timestamp is a primitive long, so it is always included, even when it is zero.
     */
    @GET("api-access/access-control/api/v2/access/lift/details")
    io.reactivex.rxjava3.core.Observable<Response<LiftDetailsResp>> getLiftDetails(
            @Query("buildingLocationId") String buildingLocationId,
            @Query("timestamp") long timestamp,
            @Query("userId") String userId,
            @Query("type") String type
    );

    /**
     * Like makeQr, this sends a raw body built by the caller and parses the reply into a typed
     * response.
     */
    @POST("api-access/access-control/api/v2/access/e-lift")
    io.reactivex.rxjava3.core.Observable<Response<CallLiftResp>> callLift(
            @Body RequestBody request
    );
}
