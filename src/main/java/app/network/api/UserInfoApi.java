/*
 * Declares two ways to fetch login info for the oktaId path value from the same URL: a one-shot
 * Call for synchronous or callback use, and an RxJava Observable of the Response.
 */
package app.network.api;

import com.alromex.net.bean.user.LoginInfoBean;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit service for user info APIs.
 */
public interface UserInfoApi {

    /**
     * A Call instance runs only once; use clone() to repeat the request.
     */
    @GET("api-management/management/api/v2/users/user/info/{oktaId}")
    Call<LoginInfoBean> getUserInfoCall(@Path("oktaId") String oktaId);

    @GET("api-management/management/api/v2/users/user/info/{oktaId}")
    io.reactivex.rxjava3.core.Observable<Response<LoginInfoBean>> getUserInfo(@Path("oktaId") String oktaId);
}
