/*
 * Declares Retrofit endpoints to create users, update them or their status, remove them from a
 * company, read app configs and log out. All methods except logout return an RxJava Observable of
 * a Retrofit Response, so status codes arrive as values. logout returns a Call, which is run with
 * execute or enqueue.
 */
package app.network.api;

import com.alromex.net.bean.AppConfig;
import com.alromex.net.model.request.user.CreateUserReq;
import com.alromex.net.model.request.user.UpdateUserStatusReq;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface UserManagementApi {
    /**
     * Targets the status sub-path of the same user URL that updateUser writes to. The Void result
     * means only the status code reports success.
     */
    @PUT("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/users/{userId}/status")
    io.reactivex.rxjava3.core.Observable<Response<Void>> updateUserStatus(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId,
            @Path("userId") String userId,
            @Body UpdateUserStatusReq request
    );

    @GET("api-management/management/api/v2/app-config")
    io.reactivex.rxjava3.core.Observable<Response<List<AppConfig>>> getAppConfigs();

    /**
     * Takes a caller-built OkHttp body, so the caller chooses the content type.
     */
    @PUT("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/users/{userId}")
    io.reactivex.rxjava3.core.Observable<Response<Void>> updateUser(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId,
            @Path("userId") String userId,
            @Body RequestBody body
    );

    @POST("api-management/management/api/v2/users")
    io.reactivex.rxjava3.core.Observable<Response<Object>> createUser(
            @Body CreateUserReq request
    );

    /**
     * Logout is a GET with no parameters and no body to parse.
     */
    @GET("api-management/management/api/v2/users/logout")
    Call<Void> logout();

    /**
     * A null reason is omitted from the query. ManagementApi.removeUserFromCompany uses the same
     * DELETE path but reads a String reply.
     */
    @DELETE("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/users/{userId}")
    io.reactivex.rxjava3.core.Observable<Response<Void>> removeUser(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId,
            @Path("userId") String userId,
            @Query("reason") String reason
    );
}
