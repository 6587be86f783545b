/*
 * Snapshot of one HR user: id and name, the building and company it is linked to, status, work
 * email and a virtual access card flag. Every field is set once by the constructor and only read
 * afterwards, as no setters exist.
 */
package com.alromex.net.model.response.functional_admin;

public class HrUserResp {
    private String userId;
    private String userName;
    private String buildingId;
    private String buildingName;
    private String companyId;
    private String companyName;
    private String status;
    private String workEmail;
    private boolean virtualAccessCard;

    /**
     * Stores each argument as given with no checks, so nulls pass straight through; eight of the
     * nine parameters are Strings, so passing two in the wrong order still compiles and goes
     * unnoticed.
     */
    public HrUserResp(String userId, String userName, String buildingId, String buildingName, String companyId, String companyName, String status, String workEmail, boolean virtualAccessCard) {
        this.userId = userId;
        this.userName = userName;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.companyId = companyId;
        this.companyName = companyName;
        this.status = status;
        this.workEmail = workEmail;
        this.virtualAccessCard = virtualAccessCard;
    }

    public String getBuildingId() {
        return buildingId;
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

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    /**
     * Uses the is prefix, unlike the boolean getters in GeneralInfoResp, which use get.
     */
    public boolean isVirtualAccessCard() {
        return virtualAccessCard;
    }
}
