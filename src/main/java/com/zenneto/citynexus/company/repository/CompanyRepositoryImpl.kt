package com.zenneto.citynexus.company.repository

import app.company.payload.CompanyRole
import app.company.payload.UserCompany
import com.alromex.net.bean.user.CompanyBean
import com.zenneto.citynexus.company.model.RoleName
import company.api.CompanyManager
import companyrepo.CompanyRepository

/**
 * CompanyRepository over the signed-in user's companies (CompanyManager): the companies of the
 * buildings where the user is a decision maker, else those where they hold Finance; the selection
 * is the user store's selected company.
 */
class CompanyRepositoryImpl(
    private val companyManager: CompanyManager
) : CompanyRepository {

    override var selectedUserCompany: UserCompany?
        get() = companyManager.getSelectedUserCompany()?.let(::toUserCompany)
        set(value) {
            companyManager.setSelectedUserCompany(value?.externalId?.let(companyManager::getCompanyByCode))
        }

    override fun getDefaultCompany(): UserCompany? = getUserCompanies().firstOrNull()

    override fun getUserCompanies(): List<UserCompany> =
        companyManager.getUserCompaniesForDecisonMakerOrFinance().map(::toUserCompany)

    override fun getCompanyModules(companyId: String): List<CompanyRole> =
        companyManager.getCompanyModules(companyId).map { CompanyRole(it.id, RoleName.fromString(it.name ?: "")) }

    private fun toUserCompany(company: CompanyBean) =
        UserCompany(companyId = company.crmCompanyId, name = company.name, externalId = company.id)
}
