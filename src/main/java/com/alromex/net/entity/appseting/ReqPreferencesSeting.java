/*
 * Carries one user's contact preferences for calls, email, notifications and SMS, plus the user id
 * they belong to; every value is a String, so flag-like settings travel as text and unset ones
 * stay null.
 */
package com.alromex.net.entity.appseting;

public class ReqPreferencesSeting {
    private String call;
    private String email;
    private String notification;
    private String sms;
    /**
     * Identifies whose preferences these are; nothing here checks that it is set before the object
     * is used.
     */
    private String userId;



    public String getCall() {
        return call;
    }


    public String getEmail() {
        return email;
    }


    public String getNotification() {
        return notification;
    }


    public String getSms() {
        return sms;
    }


    public String getUserId() {
        return userId;
    }


    public void setCall(String call) {
        this.call = call;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public void setNotification(String notification) {
        this.notification = notification;
    }


    public void setSms(String sms) {
        this.sms = sms;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }


}
