package com.zenneto.citynexus.company.repository

import app.api2.HttpResult
import app.company.payload.CompanyRole
import app.company.payload.FinanceInfo
import app.company.payload.GeneralInfo
import app.company.payload.UserCompany
import com.alromex.net.bean.user.CompanyBean
import com.alromex.net.model.response.functional_admin.UpdateFinanceReq
import com.zenneto.citynexus.company.model.RoleName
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

    private fun toUserCompany(company: CompanyBean) =
        UserCompany(companyId = company.crmCompanyId, name = company.name, externalId = company.id)
}
