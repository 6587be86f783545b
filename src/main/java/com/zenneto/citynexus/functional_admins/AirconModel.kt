/*
 * Adapts the aircon contract onto two Koin-injected repositories. Company lookups, module listing
 * and the selected-company accessors go to the company repository, while CRM data goes to the CRM
 * repository. Each method is a one-line delegation, so results and threading come from whatever
 * the repositories return.
 */
package com.zenneto.citynexus.functional_admins

import aircon.AirconContract
import app.company.payload.UserCompany
import companyrepo.CompanyRepository
import crm.CrmRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AirconModel: AirconContract, KoinComponent {
    private val companyServiceLazy = inject<CompanyRepository>()
    /**
     * Only loadCrmData reads this delegate, so the CRM repository is resolved on that first call
     * rather than when the model is built.
     */
    private val crmRepositoryLazy = inject<CrmRepository>()

    private val companyService by companyServiceLazy
    private val crmRepository by crmRepositoryLazy

    // Resolved once at construction for the selection accessors
    private val companySelection = companyService

    override fun getDefaultCompany() = companyService.getDefaultCompany()
    override fun getUserCompanies() = companyService.getUserCompanies()
    override fun getSelectedUserCompany() = companySelection.getSelectedUserCompany()
    override fun setSelectedUserCompany(company: UserCompany?) = companySelection.setSelectedUserCompany(company)


    override fun getCompanyModules(companyId: String) = companyService.getCompanyModules(companyId)
    override fun loadCrmData(crmCompanyId: String) = crmRepository.getCRMInfo(crmCompanyId)
}
