package mr;

import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.entity.appseting.ResCorporateAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;

import app.network.api.UserSettingsApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import okhttp3.RequestBody;

/** The corporate address screen's requests (CorporateAddressPresenter), to the older settings service. */
public class CorporateAddressModel {

    /** The user's corporate address. */
    public Observable<BaseResponse<ResCorporateAddress>> getCorporateAddress(String userId) {
        return RetrofitClient.create(UserSettingsApi.class).getCorporateAddress(userId);
    }

    /** Saves the corporate address (a ReqCorporateAddress as JSON). */
    public Observable<BaseResponse<ResPublicSetting.DataBean>> saveCorporateAddress(RequestBody body) {
        return RetrofitClient.create(UserSettingsApi.class).saveCorporateAddress(body);
    }
}
