/*
 * Mutable version of the operations details, with the same seven String fields as
 * OperationInfoResp, each with a getter and a setter, so a caller can fill or change them one at a
 * time. Every field is null until set. The setters accept null and do no format or range checks,
 * so an end time earlier than the start time is stored as given.
 */
package com.alromex.net.model.response.functional_admin;

public class UpdateOperationResp {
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

    /**
     * The contact phone is kept in two parts, this field and extEmergencyPersonContactNo, which
     * are set separately; changing one leaves the other as it was.
     */
    public void setExtEmergencyPersonContactIdd(String extEmergencyPersonContactIdd) {
        this.extEmergencyPersonContactIdd = extEmergencyPersonContactIdd;
    }

    public void setExtEmergencyPersonContactNo(String extEmergencyPersonContactNo) {
        this.extEmergencyPersonContactNo = extEmergencyPersonContactNo;
    }

    public void setExtEmergencyPersonEmail(String extEmergencyPersonEmail) {
        this.extEmergencyPersonEmail = extEmergencyPersonEmail;
    }

    public void setExtEmergencyPersonJobTitle(String extEmergencyPersonJobTitle) {
        this.extEmergencyPersonJobTitle = extEmergencyPersonJobTitle;
    }

    public void setExtEmergencyPersonName(String extEmergencyPersonName) {
        this.extEmergencyPersonName = extEmergencyPersonName;
    }

    /**
     * Operating times are plain Strings and each has its own setter, so changing the hours means
     * calling both this setter and setExtOperatingStartTime.
     */
    public void setExtOperatingEndTime(String extOperatingEndTime) {
        this.extOperatingEndTime = extOperatingEndTime;
    }

    public void setExtOperatingStartTime(String extOperatingStartTime) {
        this.extOperatingStartTime = extOperatingStartTime;
    }
}
