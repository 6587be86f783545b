package app.company.repository

import app.api2.HttpResult
import app.company.payload.CompanyItem
import io.reactivex.rxjava3.core.Observable

/** The companies of the estate. */
interface CompanyRepository {
    /** The companies of a building, from the gateway. */
    fun getCompanies(buildingId: String): Observable<HttpResult<List<CompanyItem>>>
}
