package requestlist;

import com.alromex.net.bean.board.AssignmentsCompany;
import com.alromex.net.bean.board.ReqAssignments;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.model.response.functional_admin.GeneralInfoResp;

import java.util.List;

import app.network.api.CompanyApi;
import app.network.api.ManagementApi;
import app.network.api.OnboardingApi;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClient;

import retrofit2.Response;

/**
 * RequestListModel over the gateway (ManagementApi, CompanyApi, OnboardingApi).
 */
public class RequestListModelImpl implements RequestListModel {
    @Override
    public Observable<Response<List<AssignmentsCompany>>> fetchAssignments(String buildingId, String companyId) {
        return RetrofitClient.create(ManagementApi.class).getCompanyAssignments(buildingId, companyId);
    }

    @Override
    public Observable<BaseResponse<List<AssignmentsCompany>>> postAssignments(List<ReqAssignments> data) {
        return RetrofitClient.create(OnboardingApi.class).submitAssignments(data);
    }

    @Override
    public Observable<Response<GeneralInfoResp>> fetchGeneral(String companyId) {
        return RetrofitClient.create(CompanyApi.class).getGeneralInfo(companyId);
    }
}
