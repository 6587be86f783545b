package contract;

import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.bean.PageItemBean;
import com.alromex.net.bean.AppConfig;
import com.alromex.net.bean.notification.NotificationOnGoingBean;
import com.alromex.net.bean.user.LoginInfoBean;

import java.util.List;
import java.util.Map;

import pq.BaseView;

/**
 * What the Home tab (HomeFragment) is told by HomePresenter.
 */
public interface HomeView extends BaseView {
    void responseMarketplaceConfigSuccess(AppConfig appConfig);

    void responseUser(LoginInfoBean loginInfoBean, boolean needBuild);

    void responseUserFail();

    void responseAssignmentsSuccess(List<BlockItemVo> list);

    void responseAssignmentsFail();

    void responseGeneralSuccess(String companyId, Map<String, Boolean> roleCompleted);

    void responseGeneralFail(String companyId);

    void responseHappeningsSuccess(List<BlockItemVo> banner, List<PageItemBean> pageItemBeans, String pageName);

    void responseHappeningsFail();

    void responseNotificationOnGoing(List<NotificationOnGoingBean> list);
}
