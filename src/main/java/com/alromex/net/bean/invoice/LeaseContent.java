/*
 * Describes one invoice row of a lease: lease and object identifiers, building, unit and customer
 * details, invoice number, date and status, document and transaction types, amounts and a flag for
 * an attached file. Monetary values and the invoice date are strings, so any arithmetic,
 * comparison or formatting needs parsing by the caller. RespLeaseList carries a list of these as
 * its page content.
 */
package com.alromex.net.bean.invoice;

import com.alromex.net.bean.resp.BaseBean;

public class LeaseContent extends BaseBean {
    private String leaseNumber;
    private String objectId;
    /**
     * amountWithTax, totalAmount and taxAmount are independent strings; nothing here keeps them in
     * step, so a change to one is not reflected in the others.
     */
    private String amountWithTax;
    private String docType;
    private String buildingName;
    private String transType;
    private String custName;
    private String unitNumber;
    private String giroId;
    private String invNo;
    /**
     * The date is text, so ordering rows by it compares characters rather than dates unless the
     * format happens to sort that way.
     */
    private String invDt;
    private String invoiceStatus;
    private String totalAmount;
    private String taxAmount;
    private String nameOfInvoice;
    /**
     * A primitive boolean, so it reads false when no value was set, which callers cannot tell
     * apart from an explicit false.
     */
    private boolean hasFile;


    public String getNameOfInvoice() {
        return nameOfInvoice;
    }

    public void setNameOfInvoice(String nameOfInvoice) {
        this.nameOfInvoice = nameOfInvoice;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getLeaseNumber() {
        return leaseNumber;
    }

    public void setLeaseNumber(String leaseNumber) {
        this.leaseNumber = leaseNumber;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getAmountWithTax() {
        return amountWithTax;
    }

    public void setAmountWithTax(String amountWithTax) {
        this.amountWithTax = amountWithTax;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getGiroId() {
        return giroId;
    }

    public void setGiroId(String giroId) {
        this.giroId = giroId;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getInvDt() {
        return invDt;
    }

    public void setInvDt(String invDt) {
        this.invDt = invDt;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * Named isHasFile, so bean-style property discovery reports the property as hasFile.
     */
    public boolean isHasFile() {
        return hasFile;
    }

    public void setHasFile(boolean hasFile) {
        this.hasFile = hasFile;
    }
}
