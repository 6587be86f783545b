package mr;

import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResUserDeatils;
import com.alromex.net.model.request.dranoto.RegisterDranoToRequest;

import app.network.api.DranoToApi;
import app.network.api.UserApi;
import app.network.api.UserSettingsApi;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import network.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * The personal information screen's requests (PersonalPersenter): the user's profile, its update,
 * the older settings service's profile, and the update of the user's e-voucher account.
 */
public class PersonalModel {

    /** The user's profile (UserApi.getUser). */
    public Observable<Response<UserBean>> getUser(String userId) {
        return RetrofitClient.create(UserApi.class).getUser(userId);
    }

    /** Updates the user's profile with the JSON body (UserApi.updateUserDetails). */
    public Observable<Response<String>> updateUserDetails(String userId, RequestBody body) {
        return RetrofitClient.create(UserApi.class).updateUserDetails(userId, body);
    }

    /** The profile of the older settings service. */
    public Observable<BaseResponse<ResUserDeatils.DataBean>> getUserDetail(String userId) {
        return RetrofitClient.create(UserSettingsApi.class).getUserDetail(userId);
    }

    /** Brings the user's e-voucher account up to date with the profile. */
    public Observable<Response<Unit>> updateDranoToAccount(String userId) {
        return RetrofitClient.create(DranoToApi.class).updateDranoToAccountAsync(new RegisterDranoToRequest(userId));
    }
}
