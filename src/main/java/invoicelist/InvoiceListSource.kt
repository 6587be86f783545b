package invoicelist

import app.api2.HttpResult
import app.company.payload.UserCompany
import cdl.model.PagingData
import io.reactivex.rxjava3.core.Observable
import model.Invoice

/** What the invoice list asks for: a page of a company's invoices, and the companies to pick from. */
interface InvoiceListSource {
    fun getInvoiceList(
        pageIndex: Long,
        year: String,
        month: String,
        crmCompanyId: String,
        status: String?,
        type: String?
    ): Observable<HttpResult<PagingData<Invoice>>>

    fun getUserCompanies(): List<UserCompany>?
}
