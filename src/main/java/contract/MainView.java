package contract;

import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.ResSendUserDate;
import com.alromex.net.model.response.appconfig.GetVersionResp;

import pq.BaseView;

/**
 * What the home screen (MainActivity) is told by MainPresenter.
 */
public interface MainView extends BaseView {
    void resAppVersion(GetVersionResp data);

    void resLoginUser(LoginInfoBean data);

    void resSendUserDate(ResSendUserDate.DataBean data);
}
