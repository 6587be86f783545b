/*
 * Holds the building id, company id and work email for a work-profile update, taken from the sole
 * three-argument constructor and stored unchanged.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

public class ReqUpdateWorkProfile extends BaseBean {

    private String buildingId;
    private String companyId;
    private String workEmail;

    /**
     * Argument order is building, company, then email; all three are strings, so swapping them
     * still compiles but stores the values under the wrong fields.
     */
    public ReqUpdateWorkProfile(String buildingId, String companyId, String workEmail) {
        this.buildingId = buildingId;
        this.companyId = companyId;
        this.workEmail = workEmail;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }
}
