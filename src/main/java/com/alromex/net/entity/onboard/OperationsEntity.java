/*
 * Wraps one company's operations details in its data field. These are an emergency contact person
 * (name, job title, email, and a phone number with a separate ContactNoIdd field) plus operating
 * start and end times. The outer class only holds the DataBean, and all its fields are plain
 * strings with pass-through accessors.
 */
package com.alromex.net.entity.onboard;

public class OperationsEntity {



    /**
     * Null until set; the same DataBean reference is stored and returned.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String companyId;
        private String emergencyPersonContactNo;
        /**
         * Stored separately from emergencyPersonContactNo; this class never joins or checks the
         * two, so each can be set or null on its own.
         */
        private String emergencyPersonContactNoIdd;
        private String emergencyPersonEmail;
        private String emergencyPersonJobTitle;
        private String emergencyPersonName;
        /**
         * Start and end times are plain Strings with no parsing, so no format is enforced and
         * nothing checks that the end comes after the start. Comparing them as strings orders them
         * correctly only if both use the same fixed-width form: "09:00" sorts before "18:00", but
         * "9:00" sorts after "18:00".
         */
        private String operatingEndTime;
        private String operatingStartTime;

        public String getCompanyId() {
            return companyId;
        }

        public String getEmergencyPersonContactNo() {
            return emergencyPersonContactNo;
        }

        public String getEmergencyPersonContactNoIdd() {
            return emergencyPersonContactNoIdd;
        }

        public String getEmergencyPersonEmail() {
            return emergencyPersonEmail;
        }

        public String getEmergencyPersonJobTitle() {
            return emergencyPersonJobTitle;
        }

        public String getEmergencyPersonName() {
            return emergencyPersonName;
        }

        public String getOperatingEndTime() {
            return operatingEndTime;
        }

        public String getOperatingStartTime() {
            return operatingStartTime;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setEmergencyPersonContactNo(String emergencyPersonContactNo) {
            this.emergencyPersonContactNo = emergencyPersonContactNo;
        }

        public void setEmergencyPersonContactNoIdd(String emergencyPersonContactNoIdd) {
            this.emergencyPersonContactNoIdd = emergencyPersonContactNoIdd;
        }

        public void setEmergencyPersonEmail(String emergencyPersonEmail) {
            this.emergencyPersonEmail = emergencyPersonEmail;
        }

        public void setEmergencyPersonJobTitle(String emergencyPersonJobTitle) {
            this.emergencyPersonJobTitle = emergencyPersonJobTitle;
        }

        public void setEmergencyPersonName(String emergencyPersonName) {
            this.emergencyPersonName = emergencyPersonName;
        }

        public void setOperatingEndTime(String operatingEndTime) {
            this.operatingEndTime = operatingEndTime;
        }

        public void setOperatingStartTime(String operatingStartTime) {
            this.operatingStartTime = operatingStartTime;
        }
    }
}
