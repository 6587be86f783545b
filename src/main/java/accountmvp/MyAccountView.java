package accountmvp;

import com.alromex.net.bean.user.UserBean;
import com.alromex.net.bean.user.UserProfileImageBean;

import pq.BaseView;

/** The Account tab's view (MyAccountFragment) as its presenter drives it. */
public interface MyAccountView extends BaseView {
    void resLoginUser(Boolean hasFacialAccess);

    void responseQueryUserDetailSuccess(UserBean userDetailBean);

    void responseFileUploadSuccess();

    void responseUserProfileImageSuccess(UserProfileImageBean userProfileImageBean);
}
