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

import n30.r_2;

import ut.h;

/**
 * Every method returns h wrapping r_2 of its payload type. Methods typed Void give no usable
 * payload, because a Void value can only be null.
 */
public interface CompanyApi {

   /**
    * Token, workspace id and user id are all plain Strings, so swapped arguments still compile.
    * Keep this order at every call site.
    */
   h<r_2<Void>> updateUserStatus(
      String token,

      String workspaceId,

      String userId,

      UpdateUserStatusReq body
   );

   h<r_2<List<GetCompByBuildIdResp>>> getCompaniesByBuildId(
      String accessToken
   );

   h<r_2<VACResponse>> getVacInfo(
         String companyId,
         String getVacInfo
   );

    h<r_2<MarketingInfoResp>> getMarketingInfo(String companyId);

    h<r_2<List<ResponseRoleBean>>> getRoles(String s, String e);

    h<r_2<OperationInfoResp>> getOperationInfo(String companyId, String getOperationInfo);

    h<r_2<List<AuthorisedPersonnelResp>>> getAuthorisedPersonnel(String companyId, String workspaceid);

    h<r_2<Void>> updateUserDetails(String authorization, String workspaceid, String id, String body);

    h<r_2<GeneralInfoResp>> getGeneralInfo(String getGeneralInfo);

    h<r_2<FinanceInfoResp>> getFinanceInfo(String getFinanceInfo);

    h<r_2<Void>> updateOperationInfo(String companyId, String updateOperationInfo, UpdateOperationResp req);

    h<r_2<Void>> updateAssignment(String companyId, String assignUnit, String id, AssignmentRequest body);

    /**
     * statuses accepts a list of any CompanyUserStatus subtype. page and size are plain ints, and
     * this interface sets no range for them.
     */
    h<r_2<PagingDataResp<SearchHrUserResp>>> searchHrUsers(String companyId, String searchHrUsers, List<? extends CompanyUserStatus> statuses, String keyword, int page, int size);

    h<r_2<UserBean>> getUser(String companyId, String hr, String userId);

    /**
     * The file goes in as a File handle, and uploadFile is the only other argument.
     */
    h<r_2<Void>> uploadFile(String uploadFile, File file);

    h<r_2<Void>> updateMarketingInfo(String updateSocialMedia, UpdateMarketingReq req);

    h<r_2<List<AssignmentsCompany>>> getAssignments(String companyId, String assignUnit);

    h<r_2<CompanyResponse>> getCompany(String companyId, String workspaceid);

    h<r_2<Void>> updateFinanceInfo(String companyId, UpdateFinanceReq req);

    h<r_2<Void>> updateSettings(String companyId, String workspaceid, String id, UpdateUserRequest body);

    /**
     * The result type is Object, so callers must cast or inspect whatever comes back.
     */
    h<r_2<Object>> submit(CreateUserRequest createUserRequest);
}
