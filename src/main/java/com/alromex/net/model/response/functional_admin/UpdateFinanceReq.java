/*
 * Immutable set of billing contact values: address, postal code, email, and a phone number split
 * across extBillingContactNoIdd and extBillingContactNo. All five fields are final and set only by
 * the constructor, so changing a value means building a new instance. The fields mirror
 * FinanceInfoResp's, so one can be built from the other.
 */
package com.alromex.net.model.response.functional_admin;

public class UpdateFinanceReq {
    private final String extBillingEmailAddress;
    private final String extBillingPostalCode;
    private final String extBillingContactNoIdd;
    private final String extBillingContactNo;
    private final String extBillingAddress;

    /**
     * The order is email, postal code, Idd part, number, then address, which differs from the
     * order of FinanceInfoResp's fields; all five are Strings, so a misordered call still
     * compiles.
     */
    public UpdateFinanceReq(String extBillingEmailAddress, String extBillingPostalCode, String extBillingContactNoIdd, String extBillingContactNo, String extBillingAddress) {
        this.extBillingEmailAddress = extBillingEmailAddress;
        this.extBillingPostalCode = extBillingPostalCode;
        this.extBillingContactNoIdd = extBillingContactNoIdd;
        this.extBillingContactNo = extBillingContactNo;
        this.extBillingAddress = extBillingAddress;
    }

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
