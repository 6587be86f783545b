/*
 * Describes a company lookup result with the same fields as Company: a code, a message and a
 * DataBean with billing details, name, email, id, lease number and authorised floors. Because it
 * extends BaseBean, it can be passed wherever a BaseBean is expected. Its DataBean is its own
 * nested type and cannot be assigned to Company.DataBean, even though the fields are identical.
 */
package com.alromex.net.entity.onboard;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class GetCompany extends BaseBean {


    /**
     * Boxed, so it is null until set, and unboxing it without a check throws NullPointerException.
     */
    private Integer code;
    /**
     * Null until setData is called.
     */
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

    public static class DataBean {

        /**
         * Integer floor numbers; no default list is created, so a null list and an empty list
         * remain distinct states.
         */
        private List<Integer> authorisedFloors;
        private String billingAddress;
        private String billingContact;
        private String billingPostalCode;
        private String companyEmail;
        private String companyName;
        private Integer id;
        /**
         * An Integer here but a String in LeaseinfoEntity and LeasingEntity, so matching lease
         * numbers across these types needs a conversion.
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
