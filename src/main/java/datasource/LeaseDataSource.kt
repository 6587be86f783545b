package datasource

import com.alromex.net.model.response.PagingDataResp
import com.alromex.net.model.response.functional_admin.CompanyLeaseInfoResp
import com.alromex.net.model.response.lease.InvoiceResp
import com.alromex.net.model.response.lease.LeaseInfoResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

/** The lease requests of the gateway: a company's invoices, its leases and one lease's detail. */
interface LeaseDataSource {
    fun getInvoiceList(
        page: Long,
        pageSize: Long,
        year: String,
        month: String,
        crmCompanyId: String,
        status: String?,
        type: String?
    ): Observable<Response<PagingDataResp<InvoiceResp>>>

    fun getLeaseInfo(crmCompanyId: String): Observable<Response<List<LeaseInfoResp>>>

    fun getLeaseDetail(crmCompanyId: String, leaseNumber: String): Observable<Response<CompanyLeaseInfoResp>>
}
