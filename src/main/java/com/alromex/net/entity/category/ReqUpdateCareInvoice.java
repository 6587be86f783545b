/*
 * Holds a case update request with account, category, sub-category, details, subject, description
 * and attachments, each bound to a fixed JSON key by a Gson annotation. These keys match
 * CareyDispute's, but there is no Origin, RecordTypeId or building location. Its AttachmentsBean
 * is a separate nested type, so attachment objects from CareyDispute cannot be put in this list
 * even though their fields match.
 */
package com.alromex.net.entity.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqUpdateCareInvoice {


    @SerializedName("AccountID")
    private String accountID;
    @SerializedName("Category__c")
    private String category__c;
    @SerializedName("Sub_Category__c")
    private String sub_Category__c;
    @SerializedName("Case_Details__c")
    private String case_Details__c;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("Description")
    private String description;
    /**
     * Null until setAttachments runs; the setter keeps the caller's list reference rather than a
     * copy.
     */
    @SerializedName("Attachments")
    private List<AttachmentsBean> attachments;

    public String getAccountID() {
        return accountID;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public String getCase_Details__c() {
        return case_Details__c;
    }

    public String getCategory__c() {
        return category__c;
    }

    public String getDescription() {
        return description;
    }

    public String getSub_Category__c() {
        return sub_Category__c;
    }

    public String getSubject() {
        return subject;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setCase_Details__c(String case_Details__c) {
        this.case_Details__c = case_Details__c;
    }

    public void setCategory__c(String category__c) {
        this.category__c = category__c;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSub_Category__c(String sub_Category__c) {
        this.sub_Category__c = sub_Category__c;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Maps each file to the Name, Body and ContentType keys, with the same shape as the attachment
     * type in CareyDispute.
     */
    public static class AttachmentsBean {


        @SerializedName("Name")
        private String name;
        @SerializedName("Body")
        private String body;
        @SerializedName("ContentType")
        private String contentType;


        public AttachmentsBean(String name, String body, String contentType) {
            this.name = name;
            this.body = body;
            this.contentType = contentType;
        }


        /**
         * Kept because declaring the three-argument constructor above drops the implicit
         * no-argument constructor that plain new AttachmentsBean() relies on.
         */
        public AttachmentsBean() {
        }

        public String getBody() {
            return body;
        }

        public String getContentType() {
            return contentType;
        }

        public String getName() {
            return name;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
