package companyrepo

import app.api2.HttpResult
import app.company.payload.VacInfo
import io.reactivex.rxjava3.core.Observable

/**
 * The company repository's calls that the company screens make with named arguments (so they are
 * declared in Kotlin): the card limit of a company in a building.
 */
interface CompanyUserQueries {
    /** How many virtual access cards the company's people hold, against its limit. */
    fun getVacInfo(buildingId: String, userCompanyId: String): Observable<HttpResult<VacInfo>>
}
