package com.zenneto.citynexus.finance.invoice

import android.content.Context
import app.api2.ResultLoadingObserver
import app.company.payload.UserCompany
import binder.ObservableBinder
import cdl.model.PagingData
import com.zenneto.citynexus.util.result.ErrorResponse
import invoicelist.InvoiceListSource
import model.Invoice
import pq.BasePresenter

/** Asks for a page of invoices and hands it, or the failure, to the invoice list. */
class InvoiceListPresenter(private val model: InvoiceListSource) : BasePresenter<InvoiceListContract.IView, Context>() {

    fun requestInvoiceList(pageIndex: Long, year: String, month: String, crmCompanyId: String, status: String?, type: String?) {
        val context = context ?: return
        if (iView == null) return
        ObservableBinder.bindContext(context, model.getInvoiceList(pageIndex, year, month, crmCompanyId, status, type))
            .subscribe(object : ResultLoadingObserver<PagingData<Invoice>>(context) {
                override fun showErrorMessage(error: ErrorResponse) {
                    super.showErrorMessage(error)
                    iView?.responseInvoiceListFail()
                }

                override fun onSuccess(data: PagingData<Invoice>) {
                    iView?.responseInvoiceList(data)
                }
            })
    }

    fun getUserCompanies(): List<UserCompany> = model.getUserCompanies().orEmpty()
}
