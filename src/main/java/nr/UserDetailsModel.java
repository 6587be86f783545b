package nr;

import com.alromex.net.bean.user.UserBean;
import com.alromex.net.model.response.management.AreaInfoResp;

import java.util.List;

import app.network.api.ManagementApi;
import app.network.api.UserApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import retrofit2.Response;

/** The account details screen's requests (UserDetailsPresenter): the user's profile and the countries. */
public class UserDetailsModel {

    public Observable<Response<UserBean>> getUser(String userId) {
        return RetrofitClient.create(UserApi.class).getUser(userId);
    }

    public Observable<Response<List<AreaInfoResp>>> getAreaInfo() {
        return RetrofitClient.create(ManagementApi.class).getAreaInfo();
    }
}
