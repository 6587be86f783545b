/*
 * Holds the same action, challengeId and emailId as RecodWP.DataBean, flat rather than under a
 * data wrapper, plus a message string.
 */
package com.alromex.net.entity.workpeofile;

/**
 * 验证工作电子邮件(非VAC用户)
 */

public class RespWPNormalUserOnly {

    private String action;
    private String challengeId;
    private String emailId;
    /**
     * Extra text field not present in RecodWP.DataBean.
     */
    private String message;

    /**
     * Getters return null for any field never set.
     */
    public String getAction() {
        return action;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMessage() {
        return message;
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

    public void setMessage(String message) {
        this.message = message;
    }
}
