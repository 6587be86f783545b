/*
 * Declares RxJava user-profile calls under the api-management v2 prefix: reading the user and
 * display picture, updating details, uploading a picture and deactivating. Display-picture paths
 * use user/{userId}, while the user read and details update use users/user/{userId}.
 */
package app.network.api;

import com.alromex.net.bean.user.UserBean;
import com.alromex.net.bean.user.UserProfileImageBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * Get User Display picture.
     */
    @GET("api-management/management/api/v2/user/{userId}/display-picture")
    io.reactivex.rxjava3.core.Observable<Response<UserProfileImageBean>> getDisplayPicture(
            @Path("userId") String userId
    );

    /**
     * Update user details.
     */
    @PUT("api-management/management/api/v2/users/user/{userId}/details")
    io.reactivex.rxjava3.core.Observable<Response<String>> updateUserDetails(
            @Path("userId") String userId,
            @Body RequestBody requestBody
    );

    /**
     * Get User.
     */
    @GET("api-management/management/api/v2/users/user/{userId}")
    io.reactivex.rxjava3.core.Observable<Response<UserBean>> getUser(@Path("userId") String userId);

    /**
     * Upload user display picture.
     */
    @Multipart
    @POST("api-management/management/api/v2/user/{userId}/upload/display-picture")
    io.reactivex.rxjava3.core.Observable<Response<String>> uploadDisplayPicture(
            @Path("userId") String userId,
            @Part List<MultipartBody.Part> file
    );

    /**
     * Deactivate User.
     */
    @POST("api-management/management/api/v2/user/deactivation")
    io.reactivex.rxjava3.core.Observable<Response<String>> deactivateUser(
            @Query("userId") String userId,
            @Query("reason") String reason,
            @Query("feedback") String feedback
    );
}
