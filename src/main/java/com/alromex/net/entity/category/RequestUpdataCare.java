/*
 * Carries a care case update made of account id, case details, description, status and subject,
 * each bound to its JSON key by a Gson annotation. Unlike the other case requests in this package,
 * it has a Status field and no category or attachments.
 */
package com.alromex.net.entity.category;

import com.google.gson.annotations.SerializedName;

public class RequestUpdataCare {

    @SerializedName("AccountID")
    private String accountID;
    @SerializedName("Case_Details__c")
    private String case_Details__c;
    @SerializedName("Description")
    private String description;
    /**
     * Free text; nothing here restricts which strings it may hold.
     */
    @SerializedName("Status")
    private String status;
    @SerializedName("Subject")
    private String subject;

    public String getAccountID() {
        return accountID;
    }

    public String getCase_Details__c() {
        return case_Details__c;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setCase_Details__c(String case_Details__c) {
        this.case_Details__c = case_Details__c;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
