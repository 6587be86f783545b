package mr;

import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ReqPreferencesSeting;
import com.alromex.net.entity.appseting.ResPublicSetting;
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
 * The communication preferences screen's requests (PerferencesSetingPresenter): the user's
 * profile and its update (the opt-in flags), the older settings service's configuration, and the
 * update of the user's e-voucher account.
 */
public class PerferencesSetingModel {

    /** The user's profile (UserApi.getUser). */
    public Observable<Response<UserBean>> getUser(String userId) {
        return RetrofitClient.create(UserApi.class).getUser(userId);
    }

    /** Updates the user's profile with the JSON body (UserApi.updateUserDetails). */
    public Observable<Response<String>> updateUserDetails(String userId, RequestBody body) {
        return RetrofitClient.create(UserApi.class).updateUserDetails(userId, body);
    }

    /** Brings the user's e-voucher account up to date with the profile. */
    public Observable<Response<Unit>> updateDranoToAccount(String userId) {
        return RetrofitClient.create(DranoToApi.class).updateDranoToAccountAsync(new RegisterDranoToRequest(userId));
    }

    /** Saves the configuration (a ReqPreferencesSeting as JSON) with the older settings service. */
    public Observable<BaseResponse<ResPublicSetting.DataBean>> saveConfiguration(RequestBody body) {
        return RetrofitClient.create(UserSettingsApi.class).saveConfiguration(body);
    }

    /** The configuration of the older settings service, for the user and the signed-in user's CRM id. */
    public Observable<BaseResponse<ReqPreferencesSeting>> getConfiguration(String userId) {
        String crmUserId = UserManger.getCdlUser() != null ? UserManger.getCdlUser().getUser().getCrmUserId() : null;
        return RetrofitClient.create(UserSettingsApi.class).getConfiguration(userId, crmUserId);
    }
}
