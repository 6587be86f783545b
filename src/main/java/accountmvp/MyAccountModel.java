package accountmvp;

import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.bean.user.UserProfileImageBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.Response;

/** The Account tab's requests (MyAccountPresenter). */
public interface MyAccountModel {
    Observable<Response<String>> uploadProfileImage(String userId, List<MultipartBody.Part> parts);

    Observable<Response<UserBean>> queryUserDetail(String userId);

    Observable<Response<UserProfileImageBean>> queryUserProfileImage(String userId);

    Observable<Response<LoginInfoBean>> queryUser(String oktaId);
}
