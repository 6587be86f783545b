/*
 * Holds a company's billing details for an update: address, postal code, contact number with its
 * separate Idd field, and company email. Each of the five fields is a String that its setter
 * stores as given, with no format checks, so an unset field stays null. It does not extend
 * BaseBean, unlike several request classes in this package.
 */
package com.alromex.net.entity.onboard;

public class PutFinance {

    private String billingAddress;
    private String billingContactNo;
    private String billingContactNoIdd;
    private String billingPostalCode;
    private String companyEmail;

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getBillingContactNo() {
        return billingContactNo;
    }

    public String getBillingContactNoIdd() {
        return billingContactNoIdd;
    }

    public String getBillingPostalCode() {
        return billingPostalCode;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingContactNo(String billingContactNo) {
        this.billingContactNo = billingContactNo;
    }

    public void setBillingContactNoIdd(String billingContactNoIdd) {
        this.billingContactNoIdd = billingContactNoIdd;
    }

    public void setBillingPostalCode(String billingPostalCode) {
        this.billingPostalCode = billingPostalCode;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }
}
