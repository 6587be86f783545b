/*
 * Identifies one lease by its lease number, object id, company name, building name and unit
 * number; these string fields share names with fields of LeaseContent, but the class carries no
 * invoice or amount data. All values stay null until set and are returned unchanged.
 */
package com.alromex.net.bean.invoice;

import com.alromex.net.bean.resp.BaseBean;

public class LeaseNumber extends BaseBean {
    private String unitNumber;
    private String buildingName;
    private String leaseNumber;
    private String companyName;
    private String objectId;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getLeaseNumber() {
        return leaseNumber;
    }

    public void setLeaseNumber(String leaseNumber) {
        this.leaseNumber = leaseNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
