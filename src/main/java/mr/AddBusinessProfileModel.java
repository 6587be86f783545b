package mr;

import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.entity.workpeofile.RespWPNormalUserOnly;
import com.alromex.net.model.response.BuildingResp;
import com.alromex.net.model.response.GetCompByBuildIdResp;

import java.util.List;

import app.network.api.BuildingApi;
import app.network.api.CompanyApi;
import app.network.api.ManagementApi;
import app.network.api.UserInfoApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * The add work profile screen's requests (AddBusinessProfiilePresenter): the buildings, the
 * companies of a building, the work profile sent, and the signed-in user.
 */
public class AddBusinessProfileModel {

    /** The buildings (BuildingApi.getBuildings). */
    public Observable<Response<List<BuildingResp>>> getBuildings() {
        return RetrofitClient.create(BuildingApi.class).getBuildings();
    }

    /** The companies of a building (CompanyApi.getCompanies). */
    public Observable<Response<List<GetCompByBuildIdResp>>> getCompanies(String buildingId) {
        return RetrofitClient.create(CompanyApi.class).getCompanies(buildingId);
    }

    /** Sends the work profile (a ReqUpdateWorkProfile as JSON; ManagementApi.updateWorkProfile). */
    public Observable<Response<RespWPNormalUserOnly>> updateWorkProfile(RequestBody body) {
        return RetrofitClient.create(ManagementApi.class).updateWorkProfile(body);
    }

    /** The signed-in user by sign-in id (UserInfoApi.getUserInfo). */
    public Observable<Response<LoginInfoBean>> getUserInfo(String oktaId) {
        return RetrofitClient.create(UserInfoApi.class).getUserInfo(oktaId);
    }
}
