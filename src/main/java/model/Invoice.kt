package model

/**
 * An invoice of a company's lease as the invoice list shows it (InvoiceMapper.fromInvoiceResp).
 */
data class Invoice(
    val invoiceNo: String,
    val invoiceDate: String,
    val dueDate: String,
    val amount: String,
    val status: String,
    val type: String,
    val objectId: String?,
    val caseId: String?,
)
