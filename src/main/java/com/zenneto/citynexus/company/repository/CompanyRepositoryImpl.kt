package com.zenneto.citynexus.company.repository

import app.api2.HttpResult
import app.company.payload.CompanyItem
import app.company.payload.CompanyRole
import app.company.payload.FinanceInfo
import app.company.payload.GeneralInfo
import app.company.payload.MarketingInfo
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
import company.api.CompanyManager
import app.network.api.CompanyApi
import com.zenneto.citynexus.util.result.mapToNetworkResult
import companyrepo.CompanyRepository
import io.reactivex.rxjava3.core.Observable

/**
 * CompanyRepository over the signed-in user's companies (CompanyManager): the companies of the
 * buildings where the user is a decision maker, else those where they hold Finance; the selection
 * is the user store's selected company; a company's completion state comes from the gateway
 * (CompanyApi).
 */
class CompanyRepositoryImpl(
    private val companyManager: CompanyManager,
    private val companyApi: CompanyApi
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

    override fun getMenus(isMenusEnabled: Boolean): List<WorkMenu> = if (isMenusEnabled) WorkMenu.playMenus else emptyList()
}
