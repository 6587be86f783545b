/*
 * Carries a company's finance details inside a single data field: billing address, contact number
 * with its dialling prefix, postal code, company email and company id. Unlike Company, it has no
 * code or message and does not extend BaseBean.
 */
package com.alromex.net.entity.onboard;

public class Financeentity {

    /**
     * Null until setData is called, so nested fields need a null check on data before they are
     * read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String billingAddress;
        /**
         * Holds only the number part of the billing contact, kept apart from the prefix in
         * billingContactNoIdd.
         */
        private String billingContactNo;
        private String billingContactNoIdd;
        private String billingPostalCode;
        private String companyEmail;
        /**
         * A String here, whereas Company.DataBean holds its id as an Integer.
         */
        private String companyId;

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

        public String getCompanyId() {
            return companyId;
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

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }
    }
}
