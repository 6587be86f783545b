package contract;

import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.ResSendUserDate;
import com.alromex.net.model.response.appconfig.GetVersionResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * The backend requests of the home screen (MainPresenter).
 */
public interface MainDataSource {
    Observable<Response<GetVersionResp>> getAppVersion();

    Observable<Response<LoginInfoBean>> getUser(String oktaSub);

    Observable<BaseResponse<ResSendUserDate.DataBean>> sendUserData(String email, String userName, String company, String markLevel, String parkingLot, String parkingNum);
}
