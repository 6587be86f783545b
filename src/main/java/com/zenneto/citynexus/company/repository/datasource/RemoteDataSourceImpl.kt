/*
 * Implements RemoteDataSource by forwarding each call to one of three injected network APIs and
 * returning that API's Observable<Response<...>> unchanged, so subscribing, threading and error
 * handling are left to callers. Company, CRM and user-lookup calls go to api, roles and
 * assignments go to allOnboardApiV2, and user creation, updates, status changes and removal go to
 * userApiV2. Only three methods reshape their input first: two map a model to a request and
 * serialize it by hand into a JSON body, and one wraps a file in a multipart part. The class keeps
 * no state beyond the three API references.
 */
package com.zenneto.citynexus.company.repository.datasource

import app.network.api.CompanyApi
import app.network.api.ManagementApi
import app.network.api.UserManagementApi
import com.zenneto.citynexus.company.model.CompanyUserStatus
import com.zenneto.citynexus.company.model.toApproveUserRequest
import com.zenneto.citynexus.company.model.toCreateUserRequest
import com.zenneto.citynexus.company.model.toUpdateUserRequest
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
import db.JsonUtils
import retrofit2.Response
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import payload.ApproveUser
import app.company.payload.CreateUserRequest
import app.company.payload.UpdateUserRequest
import io.reactivex.rxjava3.core.Observable
import source.RemoteDataSource

/**
 * Each method calls exactly one of these APIs and makes one request, so the Response it returns
 * reflects a single backend call.
 */
class RemoteDataSourceImpl(
    val api: CompanyApi,
    val allOnboardApiV2: ManagementApi,
    val userApiV2: UserManagementApi
) : RemoteDataSource {

    override fun updateAssignment(
        buildingId: String,
        companyId: String,
        userId: String,
        body: ApproveUser,
    ): Observable<Response<Void>> {
        // The ApproveUser payload is mapped to its request form and serialized to JSON text here,
        // not passed as an object, so the wire format is whatever JsonUtils produces;
        // updateSettings hits the same updateUser endpoint with a different mapped body.
        val jsonString = JsonUtils.objToJson(body.toApproveUserRequest())
        // Because the media type carries charset=utf-8, toRequestBody encodes the JSON string as
        // UTF-8 bytes.
        val requestBody: RequestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return userApiV2.updateUser(buildingId, companyId, userId, requestBody)
    }

    override fun searchHrUsers(
        companyId: String,
        buildingId: String,
        status: List<CompanyUserStatus>,
        keyword: String?,
        pageNum: Int,
        pageSize: Int
    ): Observable<Response<PagingDataResp<SearchHrUserResp>>> {
        // Statuses are flattened into one comma-separated value: statuses whose value() are "A"
        // and "B" become "A,B", and an empty list becomes an empty string rather than being left
        // out; a null keyword is passed through as is.
        return api.searchUsers(
            companyId,
            buildingId,
            status.joinToString(",") { it.value() },
            keyword,
            pageNum,
            pageSize
        )
    }

    override fun uploadFile(
        crmCompanyId: String,
        file: File
    ): Observable<Response<Void>> {
        // The part is always labelled image/png whatever the file really contains, and
        // asRequestBody reads the file only when the request is written, so the file must still
        // exist when the Observable is subscribed.
        val requestBody: RequestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        // The form field is named "file" and carries the file's own name; the part is sent through
        // the marketing-info multipart endpoint.
        val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return api.updateMarketingInfoMultipart(crmCompanyId, multipartBody)
    }

    override fun updateSettings(
        buildingId: String,
        companyId: String,
        userId: String,
        body: UpdateUserRequest
    ): Observable<Response<Void>> {
        // Same endpoint and JSON encoding as updateAssignment, only the source model and its
        // mapping differ, so a change to the encoding should be made in both places.
        val jsonString = JsonUtils.objToJson(body.toUpdateUserRequest())
        val requestBody: RequestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return userApiV2.updateUser(buildingId, companyId, userId, requestBody)
    }

    override fun updateUserStatus(
        buildingId: String, companyId: String, userId: String, body: UpdateUserStatusReq
    ): Observable<Response<Void>> = userApiV2.updateUserStatus(buildingId, companyId, userId, body)

    override fun getCompaniesByBuildId(buildingId: String): Observable<Response<List<GetCompByBuildIdResp>>> {
        return api.getCompanies(buildingId)
    }

    override fun getVacInfo(
        buildingId: String,
        companyId: String
    ): Observable<Response<VACResponse>> {
        return api.getVirtualAccessCard(buildingId, companyId)
    }

    override fun getMarketingInfo(crmCompanyId: String): Observable<Response<MarketingInfoResp>> {
        return api.getMarketingInfo(crmCompanyId)
    }

    override fun getRoles(buildingId: String, companyId: String): Observable<Response<List<ResponseRoleBean>>> {
        // Roles come from allOnboardApiV2 rather than api, as do assignments below.
        return allOnboardApiV2.getCompanyRoles(buildingId, companyId)
    }

    override fun getOperationInfo(
        crmCompanyId: String,
        leaseNumber: String
    ): Observable<Response<OperationInfoResp>> {
        // Operation info is keyed by both CRM company id and lease number, the same pair
        // updateOperationInfo uses for writes.
        return api.getOperationInfo(crmCompanyId, leaseNumber)
    }

    override fun getAuthorisedPersonnel(
        buildingId: String,
        companyId: String
    ): Observable<Response<List<AuthorisedPersonnelResp>>> {
        // Authorised personnel are read from the getBasicUsers endpoint.
        return api.getBasicUsers(buildingId, companyId)
    }

    override fun removeUser(buildingId: String, companyId: String, userId: String, reason: String?): Observable<Response<Void>> {
        // reason is optional and forwarded as given, null included.
        return userApiV2.removeUser(buildingId, companyId, userId, reason)
    }

    override fun getGeneralInfo(companyId: String): Observable<Response<GeneralInfoResp>> {
        return api.getGeneralInfo(companyId)
    }

    override fun getFinanceInfo(crmCompanyId: String): Observable<Response<FinanceInfoResp>> {
        return api.getFinanceInfo(crmCompanyId)
    }

    override fun updateOperationInfo(
        crmCompanyId: String,
        leaseNumber: String,
        body: UpdateOperationResp
    ): Observable<Response<Void>> {
        return api.updateOperationInfo(crmCompanyId, leaseNumber, body)
    }

    override fun getUser(
        buildingId: String,
        companyId: String,
        userId: String
    ): Observable<Response<UserBean>> {
        return api.getUser(buildingId, companyId, userId)
    }

    override fun updateMarketingInfo(
        crmCompanyId: String,
        body: UpdateMarketingReq
    ): Observable<Response<Void>> {
        return api.updateMarketingInfo(crmCompanyId, body)
    }

    override fun getAssignments(buildingId: String, companyId: String): Observable<Response<List<AssignmentsCompany>>> {
        return allOnboardApiV2.getCompanyAssignments(
            buildingId,
            companyId,
        )
    }

    override fun getCompany(
        buildingId: String,
        companyId: String
    ): Observable<Response<CompanyResponse>> {
        return api.getCompany(buildingId, companyId)
    }

    override fun updateFinanceInfo(
        crmCompanyId: String,
        body: UpdateFinanceReq
    ): Observable<Response<Void>> {
        return api.updateFinanceInfo(crmCompanyId, body)
    }

    override fun submit(body: CreateUserRequest): Observable<Response<Any>> {
        // The payload is mapped before the call, and the response body is typed Any, so callers
        // get no typed result from creation.
        return userApiV2.createUser(body.toCreateUserRequest())
    }
}
