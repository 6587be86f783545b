package datasource

import app.api2.HttpResult
import io.reactivex.rxjava3.core.Observable
import model.LeaseInfo

/** The lease page's request: one lease of the selected company, by its number. */
interface LeasingDataSource {
    fun getLeaseInfo(leaseNumber: String): Observable<HttpResult<LeaseInfo>>
}
