package hruser

import app.api2.HttpResult
import app.company.payload.CompanyInfo
import app.company.payload.CompanyRole
import app.company.payload.CreateUserPayload
import app.company.payload.UserCompany
import app.company.payload.VacInfo
import app.phone.CountryCode
import building.Building
import io.reactivex.rxjava3.core.Observable

/**
 * What the add-user screen asks of the selected building and company (HRCreateUserModel): the
 * dialling codes, the roles it may give, the company and its card limit, and the account added.
 */
interface HRCreateUserContract {
    fun getPhoneCountries(): Observable<HttpResult<List<CountryCode>>>

    fun getCompanyRoles(): Observable<HttpResult<List<CompanyRole>>>

    fun createUser(body: CreateUserPayload): Observable<HttpResult<Any>>

    fun getCompanyInfo(): Observable<HttpResult<CompanyInfo>>

    fun getVacInfo(): Observable<HttpResult<VacInfo>>

    fun getSelectedUserBuilding(): Building?

    fun getSelectedUserCompany(): UserCompany?
}
