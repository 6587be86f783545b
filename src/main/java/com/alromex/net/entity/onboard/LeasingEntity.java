/*
 * Carries a single lease inside one data field. It has the same building, company, date,
 * document-flag, lease number, lease type, object id and unit fields as the records in
 * LeaseinfoEntity, plus a depositHeld value. It has no status, crmContactId or userRole, and it
 * does not extend BaseBean. Its DataBean is its own nested type, so converting between the two
 * classes means copying values field by field.
 */
package com.alromex.net.entity.onboard;

public class LeasingEntity {

    /**
     * Null until setData is called, so reading nested fields without a check throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String buildingId;
        /**
         * Camel-cased as buildingLocationId, unlike the buildingLocationid spelling in
         * LeaseinfoEntity; the two names are not interchangeable.
         */
        private String buildingLocationId;
        private String buildingName;
        private String companyId;
        private String companyName;
        private String crmCompanyId;
        /**
         * Held as a String, so any arithmetic on the amount needs parsing first, and nothing here
         * checks its format.
         */
        private String depositHeld;
        /**
         * Dates are plain Strings with no parsing or range check, so an end date earlier than the
         * start date is accepted.
         */
        private String endDate;
        /**
         * Primitive booleans default to false, so an unset flag cannot be told apart from one set
         * to false.
         */
        private boolean hasAgreementDoc;
        private boolean hasSecurityDoc;
        private boolean hasStampDoc;
        /**
         * A String here, while Company and GetCompany keep leaseNumber as an Integer.
         */
        private String leaseNumber;
        private String leaseType;
        private String objectId;
        private String startDate;
        private String unitNumber;

        public String getBuildingId() {
            return buildingId;
        }

        public String getBuildingLocationId() {
            return buildingLocationId;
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

        public String getDepositHeld() {
            return depositHeld;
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

        public String getUnitNumber() {
            return unitNumber;
        }

        /**
         * Named with the JavaBeans is prefix for boolean properties, which yields
         * isHasAgreementDoc.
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

        public void setBuildingLocationId(String buildingLocationId) {
            this.buildingLocationId = buildingLocationId;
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

        public void setDepositHeld(String depositHeld) {
            this.depositHeld = depositHeld;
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

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }
    }
}
