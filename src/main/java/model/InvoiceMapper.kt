package model

import com.alromex.net.model.response.lease.InvoiceResp

/** The gateway's invoice to the app's (missing texts become ""). */
object InvoiceMapper {
    fun fromInvoiceResp(resp: InvoiceResp): Invoice = Invoice(
        invoiceNo = resp.invoiceNo ?: "",
        invoiceDate = resp.invoiceDate ?: "",
        dueDate = resp.dueDate ?: "",
        amount = resp.amount ?: "",
        status = resp.status ?: "",
        type = resp.type ?: "",
        objectId = resp.objectId,
        caseId = resp.caseId,
    )
}
