package companyrepo

import app.company.payload.CompanyRole
import app.company.payload.UserCompany

/**
 * The user's companies: those the company screens may pick (getUserCompanies, the first as the
 * default), the one picked (selectedUserCompany) and the modules the user holds in a company.
 */
interface CompanyRepository {
    var selectedUserCompany: UserCompany?

    fun getDefaultCompany(): UserCompany?

    fun getUserCompanies(): List<UserCompany>

    fun getCompanyModules(companyId: String): List<CompanyRole>
}
