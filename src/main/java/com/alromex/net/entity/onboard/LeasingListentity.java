/*
 * Holds a list of lease records, one DataBean per entry. Each entry pairs a building, a company, a
 * unit and a lease number with their identifiers. The outer class only wraps that list beside
 * whatever BaseBean carries. DataBean is plain get/set state with no checks, so every field may be
 * null or empty if it was never set.
 */
package com.alromex.net.entity.onboard;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class LeasingListentity extends BaseBean {


    /**
     * Null until setData is called or a value is filled in, so callers that iterate it need a null
     * check. The setter stores the list reference as given and the getter returns that same
     * reference, so changes made through getData show up in this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer instance. Each setter stores
     * its argument as given, with no trimming, and each getter returns it unchanged.
     */
    public static class DataBean {

        private String buildingId;
        private String buildingLocationid;
        private String buildingName;
        private String companyId;
        private String companyName;
        private String crmCompanyId;
        private String crmContactId;
        private String leaseNumber;
        private String objectId;
        private String unitNumber;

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

        public String getLeaseNumber() {
            return leaseNumber;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getUnitNumber() {
            return unitNumber;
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

        public void setLeaseNumber(String leaseNumber) {
            this.leaseNumber = leaseNumber;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }
    }
}
