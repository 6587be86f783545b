/*
 * Declares four RxJava calls on one tenant-photo path that differ only by HTTP verb: GET checks,
 * DELETE removes, PUT replaces and POST uploads. All of them parse the reply as
 * CheckFacialRegisteredResp, so a caller reads the outcome from that type together with the
 * Response status.
 */
package app.network.api;

import com.alromex.net.bean.facial.yituDataDTO;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * GET and DELETE identify the photo by email and building location in the query. PUT and POST
 * carry a yituDataDTO body and send only the building location as a query parameter.
 */
public interface FacialRecognitionApi {

    /**
     * Check whether the facial image exists.
     */
    @GET("api-access/access-control/api/v2/face-recognition/tenant-photo")
    io.reactivex.rxjava3.core.Observable<Response<com.alromex.net.model.response.facial_access.CheckFacialRegisteredResp>> checkFacialRegistered(
            @Query("email") String email,
            @Query("buildingLocationId") String buildingLocationId
    );

    /**
     * Delete facial image API.
     */
    @DELETE("api-access/access-control/api/v2/face-recognition/tenant-photo")
    io.reactivex.rxjava3.core.Observable<Response<com.alromex.net.model.response.facial_access.CheckFacialRegisteredResp>> deleteFacialPhoto(
            @Query("email") String email,
            @Query("buildingLocationId") String buildingLocationId
    );

    /**
     * Update facial image API.
     */
    @PUT("api-access/access-control/api/v2/face-recognition/tenant-photo")
    io.reactivex.rxjava3.core.Observable<Response<com.alromex.net.model.response.facial_access.CheckFacialRegisteredResp>> updateFacialPhoto(
            @Query("buildingLocationId") String buildingLocationId,
            @Body yituDataDTO yituDataDTO
    );

    /**
     * Upload Facial Image.
     */
    @POST("api-access/access-control/api/v2/face-recognition/tenant-photo")
    io.reactivex.rxjava3.core.Observable<Response<com.alromex.net.model.response.facial_access.CheckFacialRegisteredResp>> uploadFacialPhoto(
            @Query("buildingLocationId") String buildingLocationId,
            @Body yituDataDTO yituDataDTO
    );
}
