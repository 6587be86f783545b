/*
 * Declares the remote calls for company data. These read and update a company's info sections,
 * roles, personnel and unit assignments, search and read HR users, change a user's status, details
 * and settings, upload a file and create a user. Each result is an RxJava Observable of a
 * retrofit2 Response, so callers see the HTTP status and error body as well as the decoded
 * payload.
 */
package company.api;

import com.zenneto.citynexus.company.model.CompanyUserStatus;
import com.alromex.net.bean.board.AssignmentsCompany;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.onboard.CompanyResponse;
import com.alromex.net.entity.onboard.ResponseRoleBean;
import com.alromex.net.entity.onboard.VACResponse;
import com.alromex.net.model.request.user.UpdateUserStatusReq;
import com.alromex.net.model.response.GetCompByBuildIdResp;
import com.alromex.net.model.response.PagingDataResp;
import com.alromex.net.model.response.functional_admin.AuthorisedPersonnelResp;
import com.alromex.net.model.response.functional_admin.FinanceInfoResp;
import com.alromex.net.model.response.functional_admin.GeneralInfoResp;
import com.alromex.net.model.response.functional_admin.MarketingInfoResp;
import com.alromex.net.model.response.functional_admin.OperationInfoResp;
import com.alromex.net.model.response.functional_admin.SearchHrUserResp;
import com.alromex.net.model.response.functional_admin.UpdateFinanceReq;
import com.alromex.net.model.response.functional_admin.UpdateMarketingReq;
import com.alromex.net.model.response.functional_admin.UpdateOperationResp;

import java.io.File;
import java.util.List;

import app.company.payload.AssignmentRequest;
import app.company.payload.CreateUserRequest;
import app.company.payload.UpdateUserRequest;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every method returns Observable wrapping Response of its payload type. Methods typed Void give no usable
 * payload, because a Void value can only be null.
 */
public interface CompanyApi {

   /**
    * Takes an auth token, workspace and user ids, and the status change as the body. The result
    * carries no payload, only the response status.
    */
   Observable<Response<Void>> updateUserStatus(
      String token,

      String workspaceId,

      String userId,

      UpdateUserStatusReq body
   );

   Observable<Response<List<GetCompByBuildIdResp>>> getCompaniesByBuildId(
      String accessToken
   );

   Observable<Response<VACResponse>> getVacInfo(
         String companyId,
         String getVacInfo
   );

    Observable<Response<MarketingInfoResp>> getMarketingInfo(String companyId);

    Observable<Response<List<ResponseRoleBean>>> getRoles(String s, String e);

    Observable<Response<OperationInfoResp>> getOperationInfo(String companyId, String getOperationInfo);

    Observable<Response<List<AuthorisedPersonnelResp>>> getAuthorisedPersonnel(String companyId, String workspaceid);

    /**
     * Unlike updateSettings, this call takes a plain String as its body rather than a request
     * object.
     */
    Observable<Response<Void>> updateUserDetails(String authorization, String workspaceid, String id, String body);

    Observable<Response<GeneralInfoResp>> getGeneralInfo(String getGeneralInfo);

    Observable<Response<FinanceInfoResp>> getFinanceInfo(String getFinanceInfo);

    Observable<Response<Void>> updateOperationInfo(String companyId, String updateOperationInfo, UpdateOperationResp req);

    Observable<Response<Void>> updateAssignment(String companyId, String assignUnit, String id, AssignmentRequest body);

    /**
     * statuses accepts a list of any CompanyUserStatus subtype. page and size select one page, and
     * the payload is a PagingDataResp of SearchHrUserResp.
     */
    Observable<Response<PagingDataResp<SearchHrUserResp>>> searchHrUsers(String companyId, String searchHrUsers, List<? extends CompanyUserStatus> statuses, String keyword, int page, int size);

    Observable<Response<UserBean>> getUser(String companyId, String hr, String userId);

    /**
     * Takes the java.io.File itself rather than its bytes; success is read from the Response
     * status alone.
     */
    Observable<Response<Void>> uploadFile(String uploadFile, File file);

    Observable<Response<Void>> updateMarketingInfo(String updateSocialMedia, UpdateMarketingReq req);

    Observable<Response<List<AssignmentsCompany>>> getAssignments(String companyId, String assignUnit);

    Observable<Response<CompanyResponse>> getCompany(String companyId, String workspaceid);

    Observable<Response<Void>> updateFinanceInfo(String companyId, UpdateFinanceReq req);

    Observable<Response<Void>> updateSettings(String companyId, String workspaceid, String id, UpdateUserRequest body);

    /**
     * The payload is typed Object, so the caller must check and cast whatever body arrives.
     */
    Observable<Response<Object>> submit(CreateUserRequest createUserRequest);
}
