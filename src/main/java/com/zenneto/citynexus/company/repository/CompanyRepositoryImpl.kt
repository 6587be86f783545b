package com.zenneto.citynexus.company.repository

import app.api2.HttpResult
import app.company.payload.CompanyItem
import app.company.payload.CompanyRole
import app.company.payload.FinanceInfo
import app.company.payload.GeneralInfo
import app.company.payload.MarketingInfo
import app.company.payload.OperationInfo
import com.alromex.net.model.response.functional_admin.UpdateOperationResp
import app.company.payload.UserCompany
import com.alromex.net.bean.user.CompanyBean
import com.alromex.net.model.response.functional_admin.UpdateFinanceReq
import com.alromex.net.model.response.functional_admin.UpdateMarketingReq
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import com.zenneto.citynexus.company.model.RoleName
import com.zenneto.citynexus.company.model.WorkMenu
import app.company.payload.WorkArrangementMenu
import company.api.WorkMenuSource
import org.koin.core.context.GlobalContext
import company.api.CompanyManager
import app.network.api.CompanyApi
import com.zenneto.citynexus.util.result.mapToNetworkResult
import companyrepo.CompanyRepository
import io.reactivex.rxjava3.core.Observable
import app.company.payload.CompanyInfo
import app.company.payload.CompanyUserDetail
import app.company.payload.CreateUserRequest
import app.company.payload.HRCompanyUser
import cdl.model.PagingData
import app.company.payload.LabeledValue
import app.company.payload.PendingApprovalRequest
import app.company.payload.UpdateUserRequest
import app.company.payload.VacInfo
import com.alromex.net.model.request.user.UpdateUserStatusReq
import com.zenneto.citynexus.company.model.CompanyUserStatus
import source.RemoteDataSource
import payload.AuthorisedUser

/**
 * CompanyRepository over the signed-in user's companies (CompanyManager): the companies of the
 * buildings where the user is a decision maker, else those where they hold Finance; the selection
 * is the user store's selected company; a company's completion state comes from the gateway
 * (CompanyApi); its people, roles and card limit through the company data source (RemoteDataSource).
 */
class CompanyRepositoryImpl(
    private val companyManager: CompanyManager,
    private val companyApi: CompanyApi,
    private val remote: RemoteDataSource
) : CompanyRepository {

    override fun getSelectedUserCompany(): UserCompany? = companyManager.getSelectedUserCompany()?.let(::toUserCompany)

    override fun setSelectedUserCompany(company: UserCompany?) {
        companyManager.setSelectedUserCompany(company?.externalId?.let(companyManager::getCompanyByCode))
    }

    override fun getDefaultCompany(): UserCompany? = getUserCompanies().firstOrNull()

    override fun getUserCompanies(): List<UserCompany> =
        companyManager.getUserCompaniesForDecisonMakerOrFinance().map(::toUserCompany)

    override fun getCompanyModules(companyId: String): List<CompanyRole> =
        companyManager.getCompanyModules(companyId).map { CompanyRole(it.id, RoleName.fromString(it.name ?: "")) }

    override fun getGeneralInfo(companyId: String): Observable<HttpResult<GeneralInfo>> =
        companyApi.getGeneralInfo(companyId).mapToNetworkResult { info ->
            info?.let {
                GeneralInfo(it.extFinanceCompleted, it.extMarketingCompleted, it.extLeasingCompleted, it.extHrCompleted, it.extOperationCompleted)
            }
        }

    override fun fetchFinance(companyId: String): Observable<HttpResult<FinanceInfo>> =
        companyApi.getFinanceInfo(companyId).mapToNetworkResult { info ->
            info?.let {
                FinanceInfo(
                    it.extBillingPostalCode.orEmpty(), it.extBillingAddress.orEmpty(), it.extBillingContactNoIdd.orEmpty(),
                    it.extBillingContactNo.orEmpty(), it.extBillingEmailAddress.orEmpty()
                )
            }
        }

    override fun updateFinance(companyId: String, body: FinanceInfo): Observable<HttpResult<Void>> =
        companyApi.updateFinanceInfo(
            companyId, UpdateFinanceReq(body.email, body.zipCode, body.numberTitle, body.number, body.addressLine1)
        ).mapToNetworkResult { it }

    override fun fetchMarketing(crmCompanyId: String): Observable<HttpResult<MarketingInfo>> =
        companyApi.getMarketingInfo(crmCompanyId).mapToNetworkResult { info ->
            info?.let {
                MarketingInfo(it.extTradingName.orEmpty(), it.extCompanyDescription.orEmpty(), it.extCompanyWebsite.orEmpty(), it.extCompanyLogo)
            }
        }

    override fun updateMarketing(crmCompanyId: String, body: MarketingInfo): Observable<HttpResult<Void>> =
        companyApi.updateMarketingInfo(
            crmCompanyId, UpdateMarketingReq(body.tradingName, body.companyDescription, body.companyWebsite)
        ).mapToNetworkResult { it }

    /** The logo goes as the form's "file" part, an image/png. */
    override fun uploadLogo(crmCompanyId: String, logo: File): Observable<HttpResult<Void>> =
        companyApi.updateMarketingInfoMultipart(
            crmCompanyId, MultipartBody.Part.createFormData("file", logo.name, logo.asRequestBody("image/png".toMediaTypeOrNull()))
        ).mapToNetworkResult { it }

    private fun toUserCompany(company: CompanyBean) =
        UserCompany(companyId = company.crmCompanyId, name = company.name, externalId = company.id)

    override fun getCompanies(buildingId: String): Observable<HttpResult<List<CompanyItem>>> =
        companyApi.getCompanies(buildingId).mapToNetworkResult { list -> list?.map { CompanyItem(it.id.orEmpty(), it.name.orEmpty()) } }

    override fun getVacInfo(buildingId: String, userCompanyId: String): Observable<HttpResult<VacInfo>> =
        remote.getVacInfo(buildingId, userCompanyId).mapToNetworkResult { vac ->
            vac?.let { VacInfo(it.total ?: 0, it.inUsed ?: 0, it.hasLimitReached ?: false) }
        }

    /** The company's lease number ("" when none); it may give cards when it holds any. */
    override fun getCompanyInfo(buildingId: String, companyId: String): Observable<HttpResult<CompanyInfo>> =
        remote.getCompany(buildingId, companyId).mapToNetworkResult { response ->
            response?.let {
                CompanyInfo(it.mycompany.myleaseNumber.orEmpty(), it.authoriseFloor, it.defaultFloor, it.totalNoVac > 0)
            }
        }

    override fun getUserDetail(buildingId: String, companyId: String, userId: String): Observable<HttpResult<CompanyUserDetail>> =
        remote.getUser(buildingId, companyId, userId).mapToNetworkResult { user ->
            user?.let {
                CompanyUserDetail(
                    it.id.orEmpty(), it.userName.orEmpty(), it.workEmail.orEmpty(), it.userId.orEmpty(), it.contactIdd.orEmpty(),
                    it.contactNo.orEmpty(), it.loginEmail.orEmpty(), it.virtualAccessCard ?: false, it.virtualAccessCardNumber.orEmpty(),
                    it.authorisedFloor, it.defaultFloor, it.buildingId.orEmpty(), it.buildingName.orEmpty(), it.companyId.orEmpty(),
                    it.companyName.orEmpty(), CompanyUserStatus.fromString(it.status.orEmpty()),
                    it.roles.orEmpty().map { role -> CompanyRole(role.id?.toString(), RoleName.fromString(role.name.orEmpty())) }
                )
            }
        }

    override fun getCompanyRoles(buildingId: String, companyId: String): Observable<HttpResult<List<CompanyRole>>> =
        remote.getRoles(buildingId, companyId).mapToNetworkResult { roles ->
            roles?.map { CompanyRole(it.id?.toString(), RoleName.fromString(it.name.orEmpty())) }
        }

    override fun updateUser(buildingId: String, companyId: String, userId: String, body: UpdateUserRequest): Observable<HttpResult<Void>> =
        remote.updateSettings(buildingId, companyId, userId, body).mapToNetworkResult { it }

    override fun submitPendingRequest(
        buildingId: String, companyId: String, userId: String, body: PendingApprovalRequest
    ): Observable<HttpResult<Void>> = remote.updateAssignment(buildingId, companyId, userId, body).mapToNetworkResult { it }

    /** The status goes by its gateway name (the change's label), with the change's reason. */
    override fun updateAccountStatus(
        buildingId: String, companyId: String, userId: String, status: LabeledValue
    ): Observable<HttpResult<Void>> =
        remote.updateUserStatus(buildingId, companyId, userId, UpdateUserStatusReq(status.label, status.resolveLabel()))
            .mapToNetworkResult { it }

    override fun removeUser(buildingId: String, companyId: String, userId: String, reason: String?): Observable<HttpResult<Void>> =
        remote.removeUser(buildingId, companyId, userId, reason).mapToNetworkResult { it }

    /** Missing texts and times read as "". */
    override fun fetchOperation(crmCompanyId: String, leaseNumber: String): Observable<HttpResult<OperationInfo>> =
        remote.getOperationInfo(crmCompanyId, leaseNumber).mapToNetworkResult { info ->
            info?.let {
                OperationInfo(
                    it.extEmergencyPersonName.orEmpty(), it.extEmergencyPersonEmail.orEmpty(), it.extEmergencyPersonContactIdd.orEmpty(),
                    it.extEmergencyPersonContactNo.orEmpty(), it.extEmergencyPersonJobTitle.orEmpty(), it.extOperatingStartTime.orEmpty(),
                    it.extOperatingEndTime.orEmpty()
                )
            }
        }

    override fun updateOperation(crmCompanyId: String, leaseNumber: String, body: OperationInfo): Observable<HttpResult<Void>> =
        remote.updateOperationInfo(crmCompanyId, leaseNumber, UpdateOperationResp().apply {
            extEmergencyPersonName = body.emergencyPersonName
            extEmergencyPersonEmail = body.emergencyPersonEmail
            extEmergencyPersonContactIdd = body.emergencyPersonContactIdd
            extEmergencyPersonContactNo = body.emergencyPersonContactNo
            extEmergencyPersonJobTitle = body.emergencyPersonJobTitle
            extOperatingStartTime = body.operatingStartTime
            extOperatingEndTime = body.operatingEndTime
        }).mapToNetworkResult { it }

    override fun getMenus(isMenusEnabled: Boolean): List<WorkMenu> = if (isMenusEnabled) WorkMenu.playMenus else emptyList()

    /** The work menus' arrangement kept on this device (the WorkMenuSource of the app's Koin graph). */
    private val workMenuSource: WorkMenuSource by lazy { GlobalContext.get().get() }

    override fun getWorkArrangementMenu(isFavoriteEnabled: Boolean): WorkArrangementMenu {
        val stored = workMenuSource.menuTree
        return if (isFavoriteEnabled && stored.hasArranged) stored else WorkArrangementMenu(WorkMenu.workMenus, emptyList<WorkMenu>(), false)
    }

    override fun saveMenus(main: List<WorkMenu>, others: List<WorkMenu>) = workMenuSource.updateMenus(main, others)

    override fun createUser(body: CreateUserRequest): Observable<HttpResult<Any>> =
        remote.submit(body).mapToNetworkResult { it }

    /** A person's status is the one they hold in this building's company. */
    override fun getCompanyUsers(
        companyId: String,
        buildingId: String,
        status: List<CompanyUserStatus>,
        userName: String?,
        page: Int
    ): Observable<HttpResult<PagingData<HRCompanyUser>>> =
        remote.searchHrUsers(companyId, buildingId, status, userName, page, PAGE_SIZE).mapToNetworkResult { paging ->
            paging?.let {
                PagingData(it.pageIndex, it.totalPage, it.totalRecord, it.isHasNextPage, it.items.orEmpty().map { found ->
                    val user = found.user
                    found.removeExtraBuildingsAndCompanies(buildingId, companyId)
                    HRCompanyUser(
                        user.id, user.userName.orEmpty(), user.workEmail.orEmpty(), user.loginEmail.orEmpty(), user.isVirtualAccessCard,
                        CompanyUserStatus.fromString(found.buildings.firstOrNull()?.companies?.firstOrNull()?.status.orEmpty())
                    )
                })
            }
        }

    override fun getUsersByBuilding(buildingId: String, companyId: String): Observable<HttpResult<List<AuthorisedUser>>> =
        remote.getAuthorisedPersonnel(buildingId, companyId).mapToNetworkResult { people ->
            people?.map { AuthorisedUser(it.id.orEmpty(), it.userName, it.workEmail, RoleName.fromString(it.roleName.orEmpty())) }
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
