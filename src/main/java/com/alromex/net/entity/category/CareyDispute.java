/*
 * Holds a case submission made of account, category and sub-category, details, subject,
 * description, origin, record type, a building location and a list of file attachments. Gson
 * annotations fix each JSON key, so renaming a Java field leaves the wire format alone but
 * changing an annotation value changes it. The nested AttachmentsBean carries each file's name,
 * body and content type, and toString prints every field of the case.
 */
package com.alromex.net.entity.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CareyDispute {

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
    @SerializedName("Origin")
    private String origin;
    @SerializedName("RecordTypeId")
    private String recordTypeId;
    @SerializedName("Attachments")
    private List<AttachmentsBean> attachments;
    /**
     * The JSON key is buildingLocationId while the field and its accessors say buildingId, so code
     * and payload use different names for the same value.
     */
    @SerializedName("buildingLocationId")
    private String buildingId;

    public String getAccountID() {
        return accountID;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public String getBuildingId() {
        return buildingId;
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

    public String getOrigin() {
        return origin;
    }

    public String getRecordTypeId() {
        return recordTypeId;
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

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * object and in its serialized form.
     */
    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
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

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setRecordTypeId(String recordTypeId) {
        this.recordTypeId = recordTypeId;
    }

    public void setSub_Category__c(String sub_Category__c) {
        this.sub_Category__c = sub_Category__c;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Quotes each String field, so a null field prints as 'null' inside quotes; attachments uses
     * the list's own toString, and because AttachmentsBean does not override toString each
     * attachment shows as its class name and hash code rather than its contents.
     */
    @Override
    public String toString() {
        return "CareyDispute{" +
                "accountID='" + accountID + '\'' +
                ", category__c='" + category__c + '\'' +
                ", sub_Category__c='" + sub_Category__c + '\'' +
                ", case_Details__c='" + case_Details__c + '\'' +
                ", subject='" + subject + '\'' +
                ", description='" + description + '\'' +
                ", origin='" + origin + '\'' +
                ", recordTypeId='" + recordTypeId + '\'' +
                ", attachments=" + attachments +
                ", buildingId='" + buildingId + '\'' +
                '}';
    }

    /**
     * One attached file, written under the Name, Body and ContentType keys; being static, it needs
     * no enclosing CareyDispute instance.
     */
    public static class AttachmentsBean {

        /**
         * Declared explicitly because the three-argument constructor below removes Java's implicit
         * no-argument one; without it, new AttachmentsBean() would stop compiling.
         */
        public AttachmentsBean() {
        }

        @SerializedName("Name")
        private String name;
        /**
         * Body is a String, so any binary content has to be encoded as text before it is set.
         */
        @SerializedName("Body")
        private String body;
        @SerializedName("ContentType")
        private String contentType;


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

        /**
         * Sets all three fields in one step and stores the arguments as given, with no null or
         * format checks.
         */
        public AttachmentsBean(String name, String body, String contentType) {
            this.name = name;
            this.body = body;
            this.contentType = contentType;
        }
    }
}
