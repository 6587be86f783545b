package com.alromex.net.model.response.lease;

/**
 * One invoice of a company's lease (LeaseApi.getInvoices): its number and dates, amount and
 * payment status, its type (invoice or credit note), the document to view (objectId, none when
 * no PDF is held) and the care case raised on it, if any (caseId).
 */
public class InvoiceResp {
    private String invoiceNo;
    private String invoiceDate;
    private String dueDate;
    private String amount;
    private String status;
    private String type;
    private String leaseNumber;
    private String objectId;
    private String caseId;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getLeaseNumber() {
        return leaseNumber;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getCaseId() {
        return caseId;
    }
}
