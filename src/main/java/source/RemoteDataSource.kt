package source

import app.company.payload.CreateUserRequest
import app.company.payload.UpdateUserRequest
import com.alromex.net.bean.board.AssignmentsCompany
import com.alromex.net.bean.user.UserBean
import com.alromex.net.entity.onboard.CompanyResponse
import com.alromex.net.entity.onboard.ResponseRoleBean
import com.alromex.net.entity.onboard.VACResponse
import com.alromex.net.model.request.user.UpdateUserStatusReq
import com.alromex.net.model.response.GetCompByBuildIdResp
import com.alromex.net.model.response.PagingDataResp
import com.alromex.net.model.response.functional_admin.AuthorisedPersonnelResp
import com.alromex.net.model.response.functional_admin.FinanceInfoResp
import com.alromex.net.model.response.functional_admin.GeneralInfoResp
import com.alromex.net.model.response.functional_admin.MarketingInfoResp
import com.alromex.net.model.response.functional_admin.OperationInfoResp
import com.alromex.net.model.response.functional_admin.SearchHrUserResp
import com.alromex.net.model.response.functional_admin.UpdateFinanceReq
import com.alromex.net.model.response.functional_admin.UpdateMarketingReq
import com.alromex.net.model.response.functional_admin.UpdateOperationResp
import com.zenneto.citynexus.company.model.CompanyUserStatus
import io.reactivex.rxjava3.core.Observable
import java.io.File
import payload.ApproveUser
import retrofit2.Response

/**
 * The company gateway's calls as the company repository makes them (RemoteDataSourceImpl over
 * CompanyApi, ManagementApi and UserManagementApi), each answering the gateway's own response.
 */
interface RemoteDataSource {
    fun updateAssignment(buildingId: String, companyId: String, userId: String, body: ApproveUser): Observable<Response<Void>>

    fun searchHrUsers(companyId: String, buildingId: String, status: List<CompanyUserStatus>, keyword: String?, pageNum: Int, pageSize: Int): Observable<Response<PagingDataResp<SearchHrUserResp>>>

    fun uploadFile(crmCompanyId: String, file: File): Observable<Response<Void>>

    fun updateSettings(buildingId: String, companyId: String, userId: String, body: UpdateUserRequest): Observable<Response<Void>>

    fun updateUserStatus(buildingId: String, companyId: String, userId: String, body: UpdateUserStatusReq): Observable<Response<Void>>

    fun getCompaniesByBuildId(buildingId: String): Observable<Response<List<GetCompByBuildIdResp>>>

    fun getVacInfo(buildingId: String, companyId: String): Observable<Response<VACResponse>>

    fun getMarketingInfo(crmCompanyId: String): Observable<Response<MarketingInfoResp>>

    fun getRoles(buildingId: String, companyId: String): Observable<Response<List<ResponseRoleBean>>>

    fun getOperationInfo(crmCompanyId: String, leaseNumber: String): Observable<Response<OperationInfoResp>>

    fun getAuthorisedPersonnel(buildingId: String, companyId: String): Observable<Response<List<AuthorisedPersonnelResp>>>

    fun removeUser(buildingId: String, companyId: String, userId: String, reason: String?): Observable<Response<Void>>

    fun getGeneralInfo(companyId: String): Observable<Response<GeneralInfoResp>>

    fun getFinanceInfo(crmCompanyId: String): Observable<Response<FinanceInfoResp>>

    fun updateOperationInfo(crmCompanyId: String, leaseNumber: String, body: UpdateOperationResp): Observable<Response<Void>>

    fun getUser(buildingId: String, companyId: String, userId: String): Observable<Response<UserBean>>

    fun updateMarketingInfo(crmCompanyId: String, body: UpdateMarketingReq): Observable<Response<Void>>

    fun getAssignments(buildingId: String, companyId: String): Observable<Response<List<AssignmentsCompany>>>

    fun getCompany(buildingId: String, companyId: String): Observable<Response<CompanyResponse>>

    fun updateFinanceInfo(crmCompanyId: String, body: UpdateFinanceReq): Observable<Response<Void>>

    fun submit(body: CreateUserRequest): Observable<Response<Any>>
}
