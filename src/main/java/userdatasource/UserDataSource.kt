package userdatasource

import app.api2.HttpResult
import app.company.payload.CompanyInfo
import app.company.payload.CompanyRole
import app.company.payload.CompanyUserDetail
import app.company.payload.UpdateUserPayload
import app.company.payload.VacInfo
import building.Building
import io.reactivex.rxjava3.core.Observable

/**
 * What the user detail screen asks of the selected building and company (GetUserdataModel): a
 * person's detail and its change, the company's roles, the company itself and its card limit.
 */
interface UserDataSource {
    fun getVirtualAccessCard(): Observable<HttpResult<VacInfo>>

    fun getCompany(): Observable<HttpResult<CompanyInfo>>

    fun getUserDetail(userId: String): Observable<HttpResult<CompanyUserDetail>>

    fun getRoleList(): Observable<HttpResult<List<CompanyRole>>>

    fun updateUser(userId: String, body: UpdateUserPayload): Observable<HttpResult<Void>>

    val selectedUserBuilding: Building?
}
