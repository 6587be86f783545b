package aircon

import app.api2.HttpResult
import app.company.payload.CompanyRole
import app.company.payload.UserCompany
import io.reactivex.rxjava3.core.Observable
import model.LeaseInfo

/**
 * What the company users page (CompanyUsersActivity) reads: the companies the user may administer,
 * the one picked, the modules the user holds in it and the company's leases (its CRM data).
 */
interface AirconContract {
    fun getDefaultCompany(): UserCompany?

    fun getUserCompanies(): List<UserCompany>

    fun getSelectedUserCompany(): UserCompany?

    fun setSelectedUserCompany(company: UserCompany?)

    fun getCompanyModules(companyId: String): List<CompanyRole>

    fun loadCrmData(crmCompanyId: String): Observable<HttpResult<List<LeaseInfo>>>
}
