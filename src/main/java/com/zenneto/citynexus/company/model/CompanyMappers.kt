/*
 * Converts network-layer beans and responses into app-layer payload models, and app-layer requests
 * back into network request objects. Missing strings usually become "", missing flags false and
 * missing counts 0, while role and status text goes through RoleName.fromString and
 * CompanyUserStatus.fromString. Outgoing role lists are flattened into one comma-separated string
 * of ids. The functions keep no shared state, but toHrUserInfo first changes its receiver through
 * removeExtraBuildingsAndCompanies and only then reads the status, so that order of calls matters.
 */
package com.zenneto.citynexus.company.model

import payload.ApproveUserRequest
import payload.AuthorisedPersonnel
import payload.CompanyInBuilding
import app.company.payload.CompanyInfo
import app.company.payload.CompanyRole
import app.company.payload.CompanyUserDetail
import app.company.payload.CreateUserRequest
import app.company.payload.FinanceInfo
import app.company.payload.GeneralInfo
import app.company.payload.HRCompanyUser
import app.company.payload.MarketingInfo
import app.company.payload.OperationInfo
import app.company.payload.UpdateUserRequest
import payload.UpdateUserStatusRequest
import app.company.payload.UserCompany
import app.company.payload.VacInfo

import com.alromex.net.bean.user.CompanyBean
import com.alromex.net.bean.user.RoleModule
import com.alromex.net.bean.user.UserBean
import com.alromex.net.entity.onboard.CompanyResponse
import com.alromex.net.entity.onboard.ResponseRoleBean
import com.alromex.net.entity.onboard.VACResponse
import com.alromex.net.model.request.user.ApproveUserReq
import com.alromex.net.model.request.user.CreateUserReq
import com.alromex.net.model.request.user.UpdateUserReq
import com.alromex.net.model.request.user.UpdateUserStatusReq
import com.alromex.net.model.response.GetCompByBuildIdResp
import com.alromex.net.model.response.functional_admin.AuthorisedPersonnelResp
import com.alromex.net.model.response.functional_admin.FinanceInfoResp
import com.alromex.net.model.response.functional_admin.GeneralInfoResp
import com.alromex.net.model.response.functional_admin.MarketingInfoResp
import com.alromex.net.model.response.functional_admin.OperationInfoResp
import com.alromex.net.model.response.functional_admin.SearchHrUserResp
import com.alromex.net.model.response.functional_admin.UpdateFinanceReq
import com.alromex.net.model.response.functional_admin.UpdateMarketingReq
import com.alromex.net.model.response.functional_admin.UpdateOperationResp

// ── Company / building ────────────────────────────────────────────────────────

fun CompanyBean.toCompanyInfo(): UserCompany = UserCompany(
    companyId  = this.crmCompanyId,
    name       = this.name,
    externalId = this.id,
)

/**
 * The id is copied without a default, while name and email fall back to "". A missing roleName is
 * parsed as "" by RoleName.fromString.
 */
fun AuthorisedPersonnelResp.toAuthorisedPersonnel(): AuthorisedPersonnel =
    AuthorisedPersonnel(
        externalUserId   = this.id,
        name             = this.userName ?: "",
        email            = this.workEmail ?: "",
        role             = RoleName.fromString(this.roleName ?: "")
    )

// ── Companies in a building ───────────────────────────────────────────────────

fun CompanyBean.toCompanyInBuilding(buildingId: String): CompanyInBuilding =
    CompanyInBuilding(
        companyId   = this.id,
        companyName = this.name,
        buildingId  = buildingId,
    )

/**
 * Gives the same result as CompanyBean.toCompanyInBuilding, but from a building-lookup response.
 * The buildingId comes from the caller because neither source object supplies it.
 */
fun GetCompByBuildIdResp.toCompanyInBuildingFromResp(buildingId: String): CompanyInBuilding =
    CompanyInBuilding(
        companyId   = this.id,
        companyName = this.name,
        buildingId  = buildingId,
    )

/**
 * Reads the nested mycompany and building objects directly. Only the lease number gets a ""
 * default; the floor fields are passed through unchanged.
 */
fun CompanyResponse.toCompanySite(): CompanyInfo = CompanyInfo(
    companyId              = mycompany.id,
    companyName            = mycompany.name,
    myleaseNumber          = mycompany.myleaseNumber ?: "",
    buildingId             = building.id,
    buildingName           = building.name,
    buildingAccess         = building.access,
    authorisedFloorNumbers = authoriseFloor,
    defaultFloor           = defaultFloor,
)

// ── Roles ─────────────────────────────────────────────────────────────────────

fun RoleModule.toRole(): CompanyRole =
    CompanyRole(id = this.id, name = RoleName.fromString(this.name ?: ""))

/**
 * Turns the response id into its string form, so the resulting CompanyRole ids have the same type
 * as those from RoleModule.toRole.
 */
fun ResponseRoleBean.toRoleFromResponse(): CompanyRole =
    CompanyRole(id = this.id.toString(), name = RoleName.fromString(this.name ?: ""))

// ── User ──────────────────────────────────────────────────────────────────────

fun UserBean.toUserInfo(): CompanyUserDetail = CompanyUserDetail(
    userId                 = this.id ?: "",
    name                   = this.userName ?: "",
    workEmail              = this.workEmail ?: "",
    identificationNumber   = this.userId ?: "",
    contactIdd             = this.contactIdd ?: "",
    contactNo              = this.contactNo ?: "",
    loginEmail             = this.loginEmail ?: "",
    isVirtualAccessCard    = this.virtualAccessCard ?: false,
    virtualAccessCardNo    = this.virtualAccessCardNumber ?: "",
    authorisedFloorNumbers = this.authorisedFloor,
    defaultFloor           = this.defaultFloor,
    buildingId             = this.buildingId ?: "",
    buildingName           = this.buildingName ?: "",
    companyId              = this.companyId ?: "",
    companyName            = this.companyName ?: "",
    status                 = CompanyUserStatus.fromString(this.status ?: ""),
    roles                  = this.roles.map { r ->
        CompanyRole(id = r.id.toString(), name = RoleName.fromString(r.name ?: ""))
    }
)

// ── Functional-admin profile models ──────────────────────────────────────────

fun FinanceInfoResp.toFinanceInfo(): FinanceInfo = FinanceInfo(
    billingPostalCode  = this.extBillingPostalCode ?: "",
    billingAddress     = this.extBillingAddress ?: "",
    billingContactIdd  = this.extBillingContactNoIdd ?: "",
    billingContactNo   = this.extBillingContactNo ?: "",
    billingEmailAddress= this.extBillingEmailAddress ?: ""
)

/**
 * Copies the five per-section completion flags as they are, with no defaults applied.
 */
fun GeneralInfoResp.toCompletionStatus(): GeneralInfo = GeneralInfo(
    financeCompleted   = extFinanceCompleted,
    marketingCompleted = extMarketingCompleted,
    leasingCompleted   = extLeasingCompleted,
    hrCompleted        = extHrCompleted,
    operationCompleted = extOperationCompleted
)

fun SearchHrUserResp.toHrUserInfo(buildingId: String, companyId: String): HRCompanyUser {
    // Captures the user's fields from the nested user object before the building and company lists
    // are narrowed below.
    val id: String = user.id
    val name = user.userName ?: ""
    val email = user.workEmail ?: ""
    val loginEmail = user.loginEmail ?: ""
    // Passed through with no false default, unlike the virtual-card flag in toUserInfo.
    val virtualAccessCard = user.isVirtualAccessCard
    // Narrow the buildings/companies down to the requested ones before reading the status
    removeExtraBuildingsAndCompanies(buildingId, companyId)
    // Status comes from the first company of the first building left after narrowing. If either
    // list is empty, "" is handed to CompanyUserStatus.fromString.
    return HRCompanyUser(
        id = id,
        name = name,
        email = email,
        loginEmail = loginEmail,
        virtualAccessCard = virtualAccessCard,
        status = CompanyUserStatus.fromString(buildings.firstOrNull()?.companies?.firstOrNull()?.status ?: "")
    )
}

/**
 * Each missing marketing field becomes "", so callers get non-null strings, including the logo.
 */
fun MarketingInfoResp.toMarketingInfo(): MarketingInfo = MarketingInfo(
    tradingName        = this.extTradingName ?: "",
    companyDescription = this.extCompanyDescription ?: "",
    companyWebsite     = this.extCompanyWebsite ?: "",
    companyLogo        = this.extCompanyLogo ?: ""
)

/**
 * The operating start and end times stay as strings and are not parsed; a missing value becomes
 * "".
 */
fun OperationInfoResp.toOperationInfo(): OperationInfo = OperationInfo(
    emergencyPersonName        = this.extEmergencyPersonName ?: "",
    emergencyPersonEmail       = this.extEmergencyPersonEmail ?: "",
    emergencyPersonContactIdd  = this.extEmergencyPersonContactIdd ?: "",
    emergencyPersonContactNo   = this.extEmergencyPersonContactNo ?: "",
    emergencyPersonJobTitle    = this.extEmergencyPersonJobTitle ?: "",
    operatingStartTime         = this.extOperatingStartTime ?: "",
    operatingEndTime           = this.extOperatingEndTime ?: "",
)

// ── VAC ───────────────────────────────────────────────────────────────────────

fun VACResponse.toVacInfo(): VacInfo = VacInfo(
    total         = this.total     ?: 0,
    inUsed        = this.inUsed    ?: 0,
    hasLimitReached = this.hasLimitReached ?: false
)

// ── App-layer request → api-layer request ────────────────────────────────────

fun ApproveUserRequest.toRequest() = ApproveUserReq(
    buildingId,
    companyId,
    roles.joinToString(",") { it.id },
    workEmail,
    contactIdd,
    authorisedFloor,
    userName,
    contactNo,
    virtualAccessCard,
    defaultFloor,
    status.value
)

/**
 * Arguments are positional, so their order must match the CreateUserReq constructor. status?.value
 * passes null when no status is set. defaultFloor!! makes a non-null defaultFloor a precondition
 * and throws NullPointerException otherwise. Roles with ids "1" and "2" become "1,2".
 */
fun CreateUserRequest.toRequest() = CreateUserReq(
    status?.value,
    buildingId,
    companyId,
    userName,
    workEmail,
    contactIdd,
    contactNo,
    roles.joinToString(",") { it.id },
    authorisedFloor,
    defaultFloor!!,
    virtualAccessCard
)

/**
 * Also positional, but here defaultFloor comes before authorisedFloor, the reverse of the order in
 * CreateUserReq. Status is not sent on update.
 */
fun UpdateUserRequest.toRequest() = UpdateUserReq(
    buildingId,
    companyId,
    userName,
    workEmail,
    contactIdd,
    contactNo,
    roles.joinToString(",") { it.id },
    virtualAccessCard,
    defaultFloor,
    authorisedFloor
)

/**
 * Unlike the other request mappers, status is passed as it is rather than through .value.
 */
fun UpdateUserStatusRequest.toUpdateUserStatusRequest() = UpdateUserStatusReq(
    userId,
    status
)

/**
 * The argument order (number, email, IDD, address, postal code) follows the UpdateFinanceReq
 * constructor, not the field order of FinanceInfo. Swapping arguments of the same type would still
 * compile.
 */
fun FinanceInfo.toUpdateFinanceRequest() = UpdateFinanceReq(
    billingContactNo,
    billingEmailAddress,
    billingContactIdd,
    billingAddress,
    billingPostalCode,
)

/**
 * Only the trading name, description and website are passed; the companyLogo held by MarketingInfo
 * is not part of this request.
 */
fun MarketingInfo.toUpdateMarketingRequest() = UpdateMarketingReq(
    tradingName,
    companyDescription,
    companyWebsite,
)

/**
 * Builds the request with the no-argument constructor and sets its mutable ext-prefixed properties
 * inside apply, the reverse of OperationInfoResp.toOperationInfo.
 */
fun OperationInfo.toUpdateOperationResponse() = UpdateOperationResp().apply {
    // Each property is assigned from the matching OperationInfo value, which is non-null when the
    // OperationInfo came from toOperationInfo.
    extEmergencyPersonName = emergencyPersonName
    extEmergencyPersonEmail = emergencyPersonEmail
    extEmergencyPersonContactIdd = emergencyPersonContactIdd
    extEmergencyPersonContactNo = emergencyPersonContactNo
    extEmergencyPersonJobTitle = emergencyPersonJobTitle
    extOperatingStartTime = operatingStartTime
    extOperatingEndTime = operatingEndTime
}
