package mr;

import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResHomeAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;

import app.network.api.UserApi;
import app.network.api.UserSettingsApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * The home address screen's requests (HomeAddressPresenter): the user's profile and its update,
 * and the older settings service's home address.
 */
public class HomeAddressModel {

    /** The user's profile (UserApi.getUser). */
    public Observable<Response<UserBean>> getUser(String userId) {
        return RetrofitClient.create(UserApi.class).getUser(userId);
    }

    /** Updates the user's profile with the JSON body (UserApi.updateUserDetails). */
    public Observable<Response<String>> updateUserDetails(String userId, RequestBody body) {
        return RetrofitClient.create(UserApi.class).updateUserDetails(userId, body);
    }

    /** The home address of the older settings service. */
    public Observable<BaseResponse<ResHomeAddress.DataBean>> getHomeAddress(String userId) {
        return RetrofitClient.create(UserSettingsApi.class).getHomeAddress(userId);
    }

    /** Saves the home address with the older settings service. */
    public Observable<BaseResponse<ResPublicSetting.DataBean>> saveHomeAddress(RequestBody body) {
        return RetrofitClient.create(UserSettingsApi.class).saveHomeAddress(body);
    }
}
