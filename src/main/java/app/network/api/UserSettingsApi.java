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
import io.reactivex.rxjava3.core.Observable;

public interface UserSettingsApi {

    @POST("api-iam/myaccount/resendSecOtp")
<<<<<<< HEAD
    Observable<Response<RecodWP>> resendSecurityOtp(
=======
    io.reactivex.rxjava3.core.Observable<Response<RecodWP>> resendSecurityOtp(
>>>>>>> main
            @Query("workEmail") String workEmail
    );

    @GET("api-notification/api/user/queryUserCorporateAddress")
<<<<<<< HEAD
    Observable<BaseResponse<ResCorporateAddress>> getCorporateAddress(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResCorporateAddress>> getCorporateAddress(
>>>>>>> main
            @Query("userId") String userId
    );

    @GET("api-notification/api/user/queryUserDetail")
<<<<<<< HEAD
    Observable<BaseResponse<ResUserDeatils.DataBean>> getUserDetail(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResUserDeatils.DataBean>> getUserDetail(
>>>>>>> main
            @Query("userId") String userId
    );

    @GET("api-notification/api/user/queryUserHomeAddress")
<<<<<<< HEAD
    Observable<BaseResponse<ResHomeAddress.DataBean>> getHomeAddress(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResHomeAddress.DataBean>> getHomeAddress(
>>>>>>> main
            @Query("userId") String userId
    );

    /**
     * The save methods take a prebuilt RequestBody. The caller fixes its content type and
     * serialisation, and no converter is applied.
     */
    @POST("api-notification/api/user/saveUserCorporateAddress")
<<<<<<< HEAD
    Observable<BaseResponse<ResPublicSetting.DataBean>> saveCorporateAddress(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResPublicSetting.DataBean>> saveCorporateAddress(
>>>>>>> main
            @Body RequestBody body
    );

    @POST("api-notification/api/user/saveUserConfiguration")
<<<<<<< HEAD
    Observable<BaseResponse<ResPublicSetting.DataBean>> saveConfiguration(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResPublicSetting.DataBean>> saveConfiguration(
>>>>>>> main
            @Body RequestBody body
    );

    @POST("api-notification/api/user/saveUserHomeAddress")
<<<<<<< HEAD
    Observable<BaseResponse<ResPublicSetting.DataBean>> saveHomeAddress(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResPublicSetting.DataBean>> saveHomeAddress(
>>>>>>> main
            @Body RequestBody body
    );

    @GET("api-notification/api/user/queryUserConfiguration")
<<<<<<< HEAD
    Observable<BaseResponse<ReqPreferencesSeting>> getConfiguration(
=======
    io.reactivex.rxjava3.core.Observable<BaseResponse<ReqPreferencesSeting>> getConfiguration(
>>>>>>> main
            @Query("userId") String userId,
            @Query("crmUserId") String crmUserId
    );

    /**
     * Unlike the other methods here, this keeps the HTTP Response around the envelope, so both the
     * status and the envelope's fields can be checked.
     */
    @POST("api-user/users/unassigncompany/{userId}")
<<<<<<< HEAD
    Observable<Response<BaseResponse<ResPublicSetting.DataBeantow>>> unassignCompany(
=======
    io.reactivex.rxjava3.core.Observable<Response<BaseResponse<ResPublicSetting.DataBeantow>>> unassignCompany(
>>>>>>> main
            @Path("userId") String userId,
            @Body RequestBody body
    );
}
