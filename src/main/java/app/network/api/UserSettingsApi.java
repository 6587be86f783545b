/*
 * Declares Retrofit endpoints for a user's settings: reading and saving the corporate address,
 * home address and configuration, reading user detail, resending a security OTP and unassigning a
 * company. The query and save calls return an RxJava Observable of the parsed BaseResponse, so
 * HTTP errors come through onError. resendSecurityOtp and unassignCompany instead wrap their
 * results in a Retrofit Response, so they receive error statuses as values.
 */
package app.network.api;

import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.entity.appseting.ReqPreferencesSeting;
import com.alromex.net.entity.appseting.ResCorporateAddress;
import com.alromex.net.entity.appseting.ResHomeAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;
import com.alromex.net.entity.appseting.ResUserDeatils;
import com.alromex.net.entity.workpeofile.RecodWP;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserSettingsApi {

    /**
     * A POST whose only input is the workEmail query; it sends no body.
     */
    @POST("api-iam/myaccount/resendSecOtp")
    io.reactivex.rxjava3.core.Observable<Response<RecodWP>> resendSecurityOtp(
            @Query("workEmail") String workEmail
    );

    @GET("api-notification/api/user/queryUserCorporateAddress")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResCorporateAddress>> getCorporateAddress(
            @Query("userId") String userId
    );

    @GET("api-notification/api/user/queryUserDetail")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResUserDeatils.DataBean>> getUserDetail(
            @Query("userId") String userId
    );

    @GET("api-notification/api/user/queryUserHomeAddress")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResHomeAddress.DataBean>> getHomeAddress(
            @Query("userId") String userId
    );

    /**
     * The three save calls each take a caller-built OkHttp body and share the same result type.
     */
    @POST("api-notification/api/user/saveUserCorporateAddress")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResPublicSetting.DataBean>> saveCorporateAddress(
            @Body RequestBody body
    );

    @POST("api-notification/api/user/saveUserConfiguration")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResPublicSetting.DataBean>> saveConfiguration(
            @Body RequestBody body
    );

    @POST("api-notification/api/user/saveUserHomeAddress")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResPublicSetting.DataBean>> saveHomeAddress(
            @Body RequestBody body
    );

    /**
     * crmUserId is a separate query from userId; passing null for it omits it from the URL.
     */
    @GET("api-notification/api/user/queryUserConfiguration")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ReqPreferencesSeting>> getConfiguration(
            @Query("userId") String userId,
            @Query("crmUserId") String crmUserId
    );

    /**
     * The Response wraps a BaseResponse, so the status code is read from the outer Response and
     * the parsed envelope from its body, which is null on a non-2xx reply.
     */
    @POST("api-user/users/unassigncompany/{userId}")
    io.reactivex.rxjava3.core.Observable<Response<BaseResponse<ResPublicSetting.DataBeantow>>> unassignCompany(
            @Path("userId") String userId,
            @Body RequestBody body
    );
}
