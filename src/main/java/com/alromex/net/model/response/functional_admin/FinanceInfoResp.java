/*
 * Read-only billing contact details: address, postal code, email, and a phone number held in two
 * parts, extBillingContactNoIdd and extBillingContactNo. The five fields match UpdateFinanceReq's,
 * so a caller can copy them across getter by getter.
 */
package com.alromex.net.model.response.functional_admin;

public class FinanceInfoResp {
    private String extBillingAddress;
    private String extBillingContactNo;
    private String extBillingContactNoIdd;
    private String extBillingEmailAddress;
    private String extBillingPostalCode;

    public String getExtBillingAddress() {
        return extBillingAddress;
    }

    public String getExtBillingContactNo() {
        return extBillingContactNo;
    }

    public String getExtBillingContactNoIdd() {
        return extBillingContactNoIdd;
    }

    public String getExtBillingEmailAddress() {
        return extBillingEmailAddress;
    }

    public String getExtBillingPostalCode() {
        return extBillingPostalCode;
    }
}
