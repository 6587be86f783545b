/*
 * Carries an operations update for one account: a contact's email, last name, title, phone and
 * phone Idd, plus start and end times. Each field has a Gson @SerializedName with a capitalised
 * key, so serialising writes "StartTime" rather than startTime. Reading JSON fills a field only
 * when its key matches that exact spelling.
 */
package com.alromex.net.entity.onboard;

import com.google.gson.annotations.SerializedName;

public class RequestOperationPut {

    @SerializedName("AccountId")
    private String accountId;
    @SerializedName("Email")
    private String email;
    /**
     * Times are plain Strings; no format is checked here, and nothing checks the order of
     * StartTime and EndTime.
     */
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("PhoneIdd")
    private String phoneIdd;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("Title")
    private String title;

    public String getAccountId() {
        return accountId;
    }

    public String getEmail() {
        return email;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneIdd() {
        return phoneIdd;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneIdd(String phoneIdd) {
        this.phoneIdd = phoneIdd;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
