package com.alromex.net.model.response.management;

/**
 * One work (business) profile of the user: the company and building, the work e-mail and the
 * profile's status (Pending, Active, Inactive, Rejected).
 */
public class BusinessProfileResp {
    private String buildingName;
    private String companyName;
    private String workEmail;
    private String status;
    private String userId;
    private String buildingId;
    private String companyId;

    public String getBuildingName() {
        return buildingName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCompanyId() {
        return companyId;
    }
}
