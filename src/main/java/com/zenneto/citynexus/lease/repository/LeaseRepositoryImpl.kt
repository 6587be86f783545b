/*
 * Adapts lease data-source responses into domain models: each method passes the data-source
 * Observable to mapToNetworkResult with a lambda that converts the response body through
 * InvoiceMapper or LeaseInfoMapper. A null body yields null instead of being mapped.
 */
package com.zenneto.citynexus.lease.repository

import com.zenneto.citynexus.util.result.mapToNetworkResult
import datasource.LeaseDataSource
import domain.LeaseRepository
import model.Invoice
import model.InvoiceMapper
import model.LeaseInfo
import model.LeaseInfoMapper
import app.api2.HttpResult
import cdl.model.PagingData
import cdl.model.PagingDataMapKt.mapPagingData
import io.reactivex.rxjava3.core.Observable

class LeaseRepositoryImpl(
    private val dataSource: LeaseDataSource
) : LeaseRepository {

    override fun getInvoiceList(
        page: Long,
        pageSize: Long,
        year: String,
        month: String,
        crmCompanyId: String,
        status: String?,
        type: String?
    ): Observable<HttpResult<PagingData<Invoice>>> =
        mapToNetworkResult(
            dataSource.getInvoiceList(page, pageSize, year, month, crmCompanyId, status, type)
        ) {
            // mapPagingData receives a lambda that maps the page's item list element by element
            // through InvoiceMapper.
            it?.let { resp -> mapPagingData(resp) { data ->
                data.map { invoice -> InvoiceMapper.fromInvoiceResp(invoice) }
            } }
        }

    override fun getLeaseInfo(crmCompanyId: String): Observable<HttpResult<List<LeaseInfo>>> =
        mapToNetworkResult(
            dataSource.getLeaseInfo(crmCompanyId)
        ) {
            it?.map { leaseInfo -> LeaseInfoMapper.fromLeaseInfoResp(leaseInfo) }
        }

    /**
     * This overload fetches a single lease through getLeaseDetail and converts it with
     * fromCompanyLeaseInfoResp rather than the list mapper.
     */
    override fun getLeaseInfo(
        crmCompanyId: String,
        leaseNumber: String
    ): Observable<HttpResult<LeaseInfo>> =
        mapToNetworkResult(dataSource.getLeaseDetail(crmCompanyId, leaseNumber)) {
            it?.let { leaseInfo ->
                LeaseInfoMapper.fromCompanyLeaseInfoResp(leaseInfo)
            }
        }
}
