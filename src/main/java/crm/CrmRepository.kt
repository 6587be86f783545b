package crm

import app.api2.HttpResult
import io.reactivex.rxjava3.core.Observable
import model.LeaseInfo

/** A company's CRM data the company pages use: its leases. */
interface CrmRepository {
    fun getCRMInfo(crmCompanyId: String): Observable<HttpResult<List<LeaseInfo>>>
}
