package com.alromex.net.entity.appseting;

/** A work profile to remove: the building and company it is held in. */
public class ReqBusinessProfile {
    private String buildingId;
    private String companyId;

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
