/*
 * Holds one care case's details as Strings plus a list of its attachments. Status is the only
 * field with a setter, so it alone can be changed through this class. getAttachments never returns
 * null, so callers can loop over or add to the list without a null check.
 */
package com.alromex.net.model.response.care;

import java.util.ArrayList;
import java.util.List;

public class GetCareCaseByIdResp {

    private String accountId;
    /**
     * Null until getAttachments first runs; after that it is the very list that getter returns, so
     * changes made through the returned list stay in this object.
     */
    private List<AttachmentResp> attachments;
    private String caseNumber;
    private String category;
    private String description;
    private String details;
    private String id;
    private String origin;
    private String status;
    private String subCategory;
    private String subject;

    /**
     * Swaps a null list for a new empty ArrayList and keeps it, so repeated calls on a case with
     * no attachments return the same list object.
     */
    public List<AttachmentResp> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return attachments;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    public String getStatus() {
        return status;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getSubject() {
        return subject;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nested attachment record with the same five fields as CareCaseAttachmentResp but a separate
     * type, so values move between the two only by copying.
     */
    public static class AttachmentResp {
        private String attachmentId;
        private String body;
        private String contentType;
        private String name;
        private String parentId;

        public String getAttachmentId() {
            return attachmentId;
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

        public String getParentId() {
            return parentId;
        }
    }
}
