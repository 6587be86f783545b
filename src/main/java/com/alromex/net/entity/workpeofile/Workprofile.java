/*
 * Holds a work email together with company, building, challengeId and otpCode values as plain
 * strings, with no checks on any of them.
 */
package com.alromex.net.entity.workpeofile;

public class Workprofile {

    private String workEmail;
    private String companyId;
    private String buildingId;
    /**
     * Same field name as in RecodWP.DataBean and RespWPNormalUserOnly.
     */
    private String challengeId;
    /**
     * A String, so a code with leading zeros keeps them, which an int would lose.
     */
    private String otpCode;

    public String getWorkEmail() {
        return workEmail;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public String getOtpCode() {
        return otpCode;
    }

    /**
     * Stores the value as given; no email format check.
     */
    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }
}
