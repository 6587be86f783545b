/*
 * Carries a list of lease records, each DataBean describing one lease: building id, location and
 * name, company and CRM ids, start and end dates, three document flags, lease number and type,
 * object id, status, unit number and user roles. It extends BaseBean and, unlike LeasingEntity,
 * holds many leases rather than one. Dates stay as Strings, so any parsing or ordering by date
 * happens elsewhere.
 */
package com.alromex.net.entity.onboard;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class LeaseinfoEntity extends BaseBean {

    /**
     * Null until set; an empty list means there are no leases, while null means nothing was set,
     * so code that iterates over it needs a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String buildingId;
        /**
         * Spelled buildingLocationid with a lowercase id, whereas LeasingEntity uses
         * buildingLocationId; any mapping by name treats these as different keys.
         */
        private String buildingLocationid;
        private String buildingName;
        private String companyId;
        private String companyName;
        private String crmCompanyId;
        private String crmContactId;
        /**
         * Kept as raw text, so comparing these dates as Strings orders them correctly only if
         * their format sorts lexically.
         */
        private String endDate;
        /**
         * A primitive boolean, so it starts as false and can never be null; a lease whose flag was
         * never set reads the same as one explicitly marked false.
         */
        private boolean hasAgreementDoc;
        private boolean hasSecurityDoc;
        private boolean hasStampDoc;
        private String leaseNumber;
        private String leaseType;
        private String objectId;
        private String startDate;
        /**
         * Free-form status text; nothing here limits its values.
         */
        private String status;
        private String unitNumber;
        /**
         * Role names for the user on this lease; LeasingEntity has no such field.
         */
        private List<String> userRole;

        public String getBuildingId() {
            return buildingId;
        }

        public String getBuildingLocationid() {
            return buildingLocationid;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCrmCompanyId() {
            return crmCompanyId;
        }

        public String getCrmContactId() {
            return crmContactId;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLeaseNumber() {
            return leaseNumber;
        }

        public String getLeaseType() {
            return leaseType;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStatus() {
            return status;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public List<String> getUserRole() {
            return userRole;
        }

        /**
         * Uses the JavaBeans is prefix for boolean getters, which turns the field hasAgreementDoc
         * into isHasAgreementDoc.
         */
        public boolean isHasAgreementDoc() {
            return hasAgreementDoc;
        }

        public boolean isHasSecurityDoc() {
            return hasSecurityDoc;
        }

        public boolean isHasStampDoc() {
            return hasStampDoc;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingLocationid(String buildingLocationid) {
            this.buildingLocationid = buildingLocationid;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCrmCompanyId(String crmCompanyId) {
            this.crmCompanyId = crmCompanyId;
        }

        public void setCrmContactId(String crmContactId) {
            this.crmContactId = crmContactId;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setHasAgreementDoc(boolean hasAgreementDoc) {
            this.hasAgreementDoc = hasAgreementDoc;
        }

        public void setHasSecurityDoc(boolean hasSecurityDoc) {
            this.hasSecurityDoc = hasSecurityDoc;
        }

        public void setHasStampDoc(boolean hasStampDoc) {
            this.hasStampDoc = hasStampDoc;
        }

        public void setLeaseNumber(String leaseNumber) {
            this.leaseNumber = leaseNumber;
        }

        public void setLeaseType(String leaseType) {
            this.leaseType = leaseType;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }

        public void setUserRole(List<String> userRole) {
            this.userRole = userRole;
        }
    }
}
