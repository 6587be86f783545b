/*
 * Wraps a three-field payload in a nested DataBean reached through getData(); callers must
 * null-check getData() before reading action, challengeId or emailId.
 */
package com.alromex.net.entity.workpeofile;

/**
 * 验证工作电子邮件
 */

public class RecodWP {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer RecodWP instance.
     */
    public static class DataBean {

        private String action;
        /**
         * Same field name as in RespWPNormalUserOnly and Workprofile.
         */
        private String challengeId;
        private String emailId;

        public String getAction() {
            return action;
        }

        public String getChallengeId() {
            return challengeId;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setChallengeId(String challengeId) {
            this.challengeId = challengeId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }
    }
}
