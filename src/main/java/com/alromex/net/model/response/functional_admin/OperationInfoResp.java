/*
 * Read-only operations details: an emergency contact's name, job title, email and phone number
 * (split into extEmergencyPersonContactIdd and extEmergencyPersonContactNo), plus operating start
 * and end times. The times are Strings, so their format and any check that start comes before end
 * are left to the caller. UpdateOperationResp has the same seven fields, plus setters.
 */
package com.alromex.net.model.response.functional_admin;

public class OperationInfoResp {
    private String extEmergencyPersonContactIdd;
    private String extEmergencyPersonContactNo;
    private String extEmergencyPersonEmail;
    private String extEmergencyPersonJobTitle;
    private String extEmergencyPersonName;
    private String extOperatingEndTime;
    private String extOperatingStartTime;

    public String getExtEmergencyPersonContactIdd() {
        return extEmergencyPersonContactIdd;
    }

    public String getExtEmergencyPersonContactNo() {
        return extEmergencyPersonContactNo;
    }

    public String getExtEmergencyPersonEmail() {
        return extEmergencyPersonEmail;
    }

    public String getExtEmergencyPersonJobTitle() {
        return extEmergencyPersonJobTitle;
    }

    public String getExtEmergencyPersonName() {
        return extEmergencyPersonName;
    }

    public String getExtOperatingEndTime() {
        return extOperatingEndTime;
    }

    public String getExtOperatingStartTime() {
        return extOperatingStartTime;
    }
}
