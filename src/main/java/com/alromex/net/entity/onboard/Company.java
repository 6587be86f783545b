/*
 * Wraps a company lookup result as a code, a message and one DataBean holding the company's
 * billing address, contact and postal code, email, name, id, lease number and authorised floors.
 * The top-level fields are all reference types and have no defaults, so any of them may be null
 * until it is set.
 */
package com.alromex.net.entity.onboard;

import java.util.List;

public class Company {


    /**
     * Integer rather than int, so a missing code stays null, and unboxing it without a null check
     * throws NullPointerException.
     */
    private Integer code;
    private DataBean data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created without a Company instance; each of its fields starts as
     * null.
     */
    public static class DataBean {

        /**
         * Floors are Integer values here, while HRCreateUser keeps its authorisedFloor list as
         * Strings, so moving floors between the two needs a conversion.
         */
        private List<Integer> authorisedFloors;
        private String billingAddress;
        private String billingContact;
        private String billingPostalCode;
        private String companyEmail;
        private String companyName;
        private Integer id;
        /**
         * Numeric here, whereas the lease DataBean types in this package keep leaseNumber as a
         * String.
         */
        private Integer leaseNumber;

        public List<Integer> getAuthorisedFloors() {
            return authorisedFloors;
        }

        public String getBillingAddress() {
            return billingAddress;
        }

        public String getBillingContact() {
            return billingContact;
        }

        public String getBillingPostalCode() {
            return billingPostalCode;
        }

        public String getCompanyEmail() {
            return companyEmail;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Integer getId() {
            return id;
        }

        public Integer getLeaseNumber() {
            return leaseNumber;
        }

        public void setAuthorisedFloors(List<Integer> authorisedFloors) {
            this.authorisedFloors = authorisedFloors;
        }

        public void setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
        }

        public void setBillingContact(String billingContact) {
            this.billingContact = billingContact;
        }

        public void setBillingPostalCode(String billingPostalCode) {
            this.billingPostalCode = billingPostalCode;
        }

        public void setCompanyEmail(String companyEmail) {
            this.companyEmail = companyEmail;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLeaseNumber(Integer leaseNumber) {
            this.leaseNumber = leaseNumber;
        }
    }
}
