/*
 * Declares two Retrofit calls: one sends a user's identifiers to the notification device endpoint,
 * and the other fetches registration details.
 */
package app.network.api;

import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.CDLBindUserBean;
import com.alromex.net.bean.user.ReqBindNotice;
import com.alromex.net.bean.user.ResSendUserDate;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationUserApi {

    /**
     * All six values are optional query strings; any passed as null is dropped from the URL.
     */
    @GET("api-notification/api/user/device/request")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ResSendUserDate.DataBean>> requestUserDevice(
            @Query("userId") String userId,
            @Query("subscriberKey") String subscriberKey,
            @Query("userName") String userName,
            @Query("email") String email,
            @Query("crmId") String crmId,
            @Query("oktaId") String oktaId
    );

    /**
     * Returns a plain Retrofit Call, which runs once through execute or enqueue; repeating it
     * needs clone().
     */
    @POST("api-management/management/api/v2/users/registration-details")
    Call<BaseResponse<CDLBindUserBean>> getRegistrationDetails(
            @Body ReqBindNotice request
    );
}
