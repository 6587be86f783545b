package accountmvp;

import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.bean.user.UserProfileImageBean;

import java.util.List;

import app.network.api.UserApi;
import app.network.api.UserInfoApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * The Account tab's requests to the gateway: the display picture upload and its URL, the user's
 * profile, and the signed-in user with the buildings and companies they work in.
 */
public class MyAccountModelImpl implements MyAccountModel {

    @Override
    public Observable<Response<String>> uploadProfileImage(String userId, List<MultipartBody.Part> parts) {
        return RetrofitClient.create(UserApi.class).uploadDisplayPicture(userId, parts);
    }

    @Override
    public Observable<Response<UserBean>> queryUserDetail(String userId) {
        return RetrofitClient.create(UserApi.class).getUser(userId);
    }

    @Override
    public Observable<Response<UserProfileImageBean>> queryUserProfileImage(String userId) {
        return RetrofitClient.create(UserApi.class).getDisplayPicture(userId);
    }

    @Override
    public Observable<Response<LoginInfoBean>> queryUser(String oktaId) {
        return RetrofitClient.create(UserInfoApi.class).getUserInfo(oktaId);
    }
}
