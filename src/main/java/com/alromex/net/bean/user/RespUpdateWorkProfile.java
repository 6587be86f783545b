/*
 * Holds three string values, action, challengeId and emailId, each with a plain getter and setter;
 * none is checked or derived, and any left unset reads as null.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

public class RespUpdateWorkProfile extends BaseBean {

    private String action;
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
