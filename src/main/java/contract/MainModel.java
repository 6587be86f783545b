package contract;

import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.ResSendUserDate;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.model.response.appconfig.GetVersionResp;

import app.network.api.NotificationUserApi;
import app.network.api.UserInfoApi;
import app.network.api.VersionApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import retrofit2.Response;

/**
 * The home screen's requests to the gateway: the store version of the app, the signed-in user,
 * and the user's device for the notification service.
 */
public class MainModel implements MainDataSource {

    @Override
    public Observable<Response<GetVersionResp>> getAppVersion() {
        return RetrofitClient.create(VersionApi.class).getVersion("android");
    }

    @Override
    public Observable<Response<LoginInfoBean>> getUser(String oktaSub) {
        return RetrofitClient.create(UserInfoApi.class).getUserInfo(oktaSub);
    }

    /**
     * The notification service takes the user's ids, name and e-mail; company, level and parking
     * have no field there.
     */
    @Override
    public Observable<BaseResponse<ResSendUserDate.DataBean>> sendUserData(String email, String userName, String company, String markLevel, String parkingLot, String parkingNum) {
        LoginInfoBean cdlUser = UserManger.getCdlUser();
        UserBean user = cdlUser != null ? cdlUser.getUser() : null;
        String userId = user != null ? user.getId() : null;
        String crmId = user != null ? user.getCrmContactId() : null;
        String oktaId = UserManger.getOktaUser() != null ? UserManger.getOktaUser().getSub() : null;
        return RetrofitClient.create(NotificationUserApi.class)
                .requestUserDevice(userId, crmId != null ? crmId : userId, userName, email, crmId, oktaId);
    }
}
