package hrcompany

import app.api2.HttpResult
import app.company.payload.HRCompanyUser
import app.company.payload.UserCompany
import app.company.payload.VacInfo
import building.Building
import cdl.model.PagingData
import io.reactivex.rxjava3.core.Observable

/**
 * What the company HR page asks of the selected company (HRCompanyModel): its buildings and the
 * one picked, its card limit there and its people found by name.
 */
interface HRCompanyContract {
    val vacInfo: Observable<HttpResult<VacInfo>>

    val userBuildingsOfSelectedCompany: List<Building>

    fun searchCompanyUsers(userName: String, page: Int): Observable<HttpResult<PagingData<HRCompanyUser>>>

    val selectedUserCompany: UserCompany?

    var selectedUserBuilding: Building?
}
