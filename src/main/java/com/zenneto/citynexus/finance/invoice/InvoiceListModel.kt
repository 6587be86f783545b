/*
 * Supplies the invoice list screen with paged invoices and the user's companies by delegating to
 * two Koin-injected repositories. Invoice pages come from the lease repository, with every filter
 * passed through unchanged. Companies are returned synchronously from the company repository.
 */
package com.zenneto.citynexus.finance.invoice

import io.reactivex.rxjava3.core.Observable
import app.company.payload.UserCompany
import companyrepo.CompanyRepository
import app.api2.HttpResult
import domain.LeaseRepository
import invoicelist.InvoiceListSource
import model.Invoice
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import cdl.model.PagingData

class InvoiceListModel:InvoiceListSource,KoinComponent {

    /**
     * Resolved lazily on first use, so Koin must have this binding registered before a list is
     * requested.
     */
    private val invoiceRepository: LeaseRepository by inject()
    private val companyRepository: CompanyRepository by inject()

    override fun getInvoiceList(
        pageIndex: Long,
        year: String,
        month: String,
        crmCompanyId: String,
        status: String?,
        type:String?
    ): Observable<HttpResult<PagingData<Invoice>>> {
        // The page size is fixed at ten, so callers pick only the page index.
        return invoiceRepository.getInvoiceList(
            pageIndex = pageIndex,
            pageSize = 10,
            year = year,
            month = month,
            crmCompanyId = crmCompanyId,
            status = status,
            type = type
        )
    }

     override fun getUserCompanies(): List<UserCompany>? {
         return companyRepository.getUserCompanies()
    }
}
