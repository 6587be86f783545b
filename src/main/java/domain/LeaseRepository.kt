package domain

import app.api2.HttpResult
import cdl.model.PagingData
import io.reactivex.rxjava3.core.Observable
import model.Invoice
import model.LeaseInfo

/** A company's invoices and leases (LeaseRepositoryImpl). */
interface LeaseRepository {
    fun getInvoiceList(
        pageIndex: Long,
        pageSize: Long,
        year: String,
        month: String,
        crmCompanyId: String,
        status: String?,
        type: String?
    ): Observable<HttpResult<PagingData<Invoice>>>

    fun getLeaseInfo(crmCompanyId: String): Observable<HttpResult<List<LeaseInfo>>>

    fun getLeaseInfo(crmCompanyId: String, leaseNumber: String): Observable<HttpResult<LeaseInfo>>
}
