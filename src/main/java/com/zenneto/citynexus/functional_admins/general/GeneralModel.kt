/*
 * Exposes the modules and general info of the company currently selected in the injected company
 * repository, and reads that selection again on each property access. When no company is selected
 * or it has no id, modules fall back to an empty list and the info stream to Observable.empty().
 */
package com.zenneto.citynexus.functional_admins.general

import app.api2.HttpResult
import companyrepo.CompanyRepository
import general.GeneralModelContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.company.payload.CompanyRole
import app.company.payload.GeneralInfo
import io.reactivex.rxjava3.core.Observable

internal class GeneralModel : GeneralModelContract, KoinComponent {

    //region Provider
    private val companyService: CompanyRepository by inject()
    //endregion

    private val selectedCompanyId: String?
        get() = companyService.selectedUserCompany?.companyId

    override val selectedUserCompanyModules: List<CompanyRole>
        get() = selectedCompanyId?.let { companyId ->
            companyService.getCompanyModules(companyId)
        } ?: listOf()

    /**
     * An empty Observable completes without emitting, so subscribers get no HttpResult at all
     * rather than an error.
     */
    override val generalInfo: Observable<HttpResult<GeneralInfo>>
        get() = selectedCompanyId?.let { companyId ->
            companyService.getGeneralInfo(companyId)
        } ?: Observable.empty()
}
