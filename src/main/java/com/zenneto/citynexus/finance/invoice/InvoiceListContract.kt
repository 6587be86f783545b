package com.zenneto.citynexus.finance.invoice

import cdl.model.PagingData
import model.Invoice
import pq.BaseView

/** The invoice list's callbacks: a page of invoices, or the request failed. */
interface InvoiceListContract {
    interface IView : BaseView {
        fun responseInvoiceList(data: PagingData<Invoice>)

        fun responseInvoiceListFail()
    }
}
