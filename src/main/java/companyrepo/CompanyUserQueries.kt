package companyrepo

import app.api2.HttpResult
import app.company.payload.HRCompanyUser
import app.company.payload.VacInfo
import cdl.model.PagingData
import com.zenneto.citynexus.company.model.CompanyUserStatus
import io.reactivex.rxjava3.core.Observable

/**
 * The company repository's calls that the company screens make with named arguments (so they are
 * declared in Kotlin): the card limit of a company in a building and its people, paged.
 */
interface CompanyUserQueries {
    /** How many virtual access cards the company's people hold, against its limit. */
    fun getVacInfo(buildingId: String, userCompanyId: String): Observable<HttpResult<VacInfo>>

    /** The company's people of the given statuses whose name holds userName (all with null), a page of them. */
    fun getCompanyUsers(
        companyId: String,
        buildingId: String,
        status: List<CompanyUserStatus>,
        userName: String?,
        page: Int
    ): Observable<HttpResult<PagingData<HRCompanyUser>>>
}
