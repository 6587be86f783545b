package requestlist;

import com.alromex.net.bean.board.AssignmentsCompany;
import com.alromex.net.bean.board.ReqAssignments;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.model.response.functional_admin.GeneralInfoResp;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * The requests of the "My requests" page: a company's onboarding assignments in a building, the
 * company's general information, and sending assignments.
 */
public interface RequestListModel {
    Observable<Response<List<AssignmentsCompany>>> fetchAssignments(String buildingId, String companyId);

    Observable<BaseResponse<List<AssignmentsCompany>>> postAssignments(List<ReqAssignments> data);

    Observable<Response<GeneralInfoResp>> fetchGeneral(String companyId);
}
