package datasource

import app.network.api.CompanyApi
import app.network.api.LeaseApi
import com.alromex.net.model.response.PagingDataResp
import com.alromex.net.model.response.functional_admin.CompanyLeaseInfoResp
import com.alromex.net.model.response.lease.InvoiceResp
import com.alromex.net.model.response.lease.LeaseInfoResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

/** LeaseDataSource over the gateway: invoices and leases (LeaseApi), a lease's detail (CompanyApi). */
class LeaseDataSourceImpl(
    private val leaseApi: LeaseApi,
    private val companyApi: CompanyApi
) : LeaseDataSource {
    override fun getInvoiceList(
        page: Long,
        pageSize: Long,
        year: String,
        month: String,
        crmCompanyId: String,
        status: String?,
        type: String?
    ): Observable<Response<PagingDataResp<InvoiceResp>>> =
        leaseApi.getInvoices(page, pageSize, year, month, crmCompanyId, status, type)

    override fun getLeaseInfo(crmCompanyId: String): Observable<Response<List<LeaseInfoResp>>> =
        leaseApi.getLeaseInfos(crmCompanyId)

    override fun getLeaseDetail(crmCompanyId: String, leaseNumber: String): Observable<Response<CompanyLeaseInfoResp>> =
        companyApi.getLeaseInfo(crmCompanyId, leaseNumber)
}
