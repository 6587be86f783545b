package contract;

import com.alromex.net.bean.AppConfig;
import com.alromex.net.bean.UserManagerDelegate;
import com.alromex.net.bean.board.AssignmentsCompany;
import com.alromex.net.bean.notification.NotificationOnGoingBean;
import com.alromex.net.bean.user.BuildingBean;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.model.response.functional_admin.GeneralInfoResp;
import com.alromex.net.model.response.happenings.HappeningsResp;

import java.util.ArrayList;
import java.util.List;

import app.network.api.CompanyApi;
import app.network.api.HappeningsApi;
import app.network.api.ManagementApi;
import app.network.api.NotificationApi;
import app.network.api.UserInfoApi;
import app.network.api.UserManagementApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import retrofit2.Response;

/**
 * The Home tab's requests to the gateway: the feed of a page, the signed-in user, the app
 * configuration, the onboarding assignments and general information of a company, and the ongoing
 * notifications.
 */
public class HomeModel {

    public Observable<Response<GeneralInfoResp>> getGeneral(String companyId) {
        return RetrofitClient.create(CompanyApi.class).getGeneralInfo(companyId);
    }

    public Observable<Response<List<AssignmentsCompany>>> getAssignments(String companyId, String buildingId) {
        return RetrofitClient.create(ManagementApi.class).getCompanyAssignments(buildingId, companyId);
    }

    /**
     * The feed of the page ("Work" or "Personal") for the buildings of the user (their ids,
     * comma-separated; none when the user has no building).
     */
    public Observable<Response<HappeningsResp>> getHappenings(String pageName) {
        List<String> buildingIds = new ArrayList<>();
        for (BuildingBean building : UserManagerDelegate.getBuildings()) {
            buildingIds.add(building.getId());
        }
        return RetrofitClient.create(HappeningsApi.class)
                .getHappenings(pageName, buildingIds.isEmpty() ? null : String.join(",", buildingIds));
    }

    public Observable<Response<LoginInfoBean>> getUser(String oktaSub) {
        return RetrofitClient.create(UserInfoApi.class).getUserInfo(oktaSub);
    }

    public Observable<Response<List<AppConfig>>> getMarketplaceConfig() {
        return RetrofitClient.create(UserManagementApi.class).getAppConfigs();
    }

    public Observable<Response<List<NotificationOnGoingBean>>> getNotificationOnGoing(String userId) {
        return RetrofitClient.create(NotificationApi.class).getOngoingNotifications(userId);
    }

    public Observable<Response<Object>> dismissNotification(String userId, String notificationId) {
        return RetrofitClient.create(NotificationApi.class).dismissNotificationAsync(userId, notificationId);
    }
}
