package beans

import model.Invoice

/**
 * A row of the invoice list: the invoice, whether its PDF can be viewed, and the care case a
 * dispute on it continues (sceneDetail).
 */
class InvoiceListItemBean(val invoice: Invoice) {
    val invoiceNo: String get() = invoice.invoiceNo
    val objectId: String? get() = invoice.objectId
    val isPdfAvailable: Boolean get() = !invoice.objectId.isNullOrEmpty()
    val sceneDetail: String? get() = invoice.caseId
}
