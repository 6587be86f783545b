/*
 * Carries the fields sent to update a care case. It is built either from user-entered subject,
 * details, description and attachments, or by copying every field of a fetched
 * GetCareCaseByIdResp. Apart from AttachmentReq.setAttachmentId, neither the outer class nor
 * AttachmentReq has setters, so the constructor chosen decides which fields are filled. The copy
 * path turns each attachment of the response into an AttachmentReq through the matching
 * constructor.
 */
package com.alromex.net.model.request.care;

import com.alromex.net.model.response.care.GetCareCaseByIdResp;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 更新care case需要的参数
 * */
public class UpdateCareCaseReq {
    private String accountId;
    private List<AttachmentReq> attachments;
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
     * Leaves id, caseNumber, category, subCategory, status and origin null. The images list is
     * stored by reference, so later changes to that list show up in this request.
     */
    public UpdateCareCaseReq(String subject,String details,String description,List<AttachmentReq> images,String accountId){
        this.subject = subject;
        this.details = details;
        this.description = description;
        this.accountId = accountId;
        this.attachments = images;
    }

    public UpdateCareCaseReq(GetCareCaseByIdResp data){
        this.id = data.getId();
        this.caseNumber = data.getCaseNumber();
        this.subject = data.getSubject();
        this.status = data.getStatus();
        this.details = data.getDetails();
        this.category = data.getCategory();
        this.subCategory = data.getSubCategory();
        this.description = data.getDescription();
        this.accountId = data.getAccountId();
        this.origin = data.getOrigin();

        // getAttachments() must return a non-null list, or stream() throws NullPointerException.
        // The result is a new list in the same order: two AttachmentResp items give two
        // AttachmentReq items in the same positions.
        this.attachments = data.getAttachments().stream().map(new Function<GetCareCaseByIdResp.AttachmentResp, AttachmentReq>() {
            @Override
            public AttachmentReq apply(GetCareCaseByIdResp.AttachmentResp attachmentResp) {
                return new AttachmentReq(attachmentResp);
            }
        }).collect(Collectors.toList());
    }

    public String getAccountId() {
        return accountId;
    }

    public List<AttachmentReq> getAttachments() {
        return attachments;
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

    public static class AttachmentReq {
        private String attachmentId;
        private String body;
        private String contentType;
        private String name;
        private String parentId;

        /**
         * Copies all five fields from the response attachment, so attachmentId and parentId keep
         * the values of the existing record.
         */
        public AttachmentReq(GetCareCaseByIdResp.AttachmentResp attachmentResp){
            this.attachmentId = attachmentResp.getAttachmentId();
            this.name = attachmentResp.getName();
            this.contentType = attachmentResp.getContentType();
            this.parentId = attachmentResp.getParentId();
            this.body = attachmentResp.getBody();
        }

        /**
         * Builds a new attachment from name, type and body only, leaving attachmentId and parentId
         * null. setAttachmentId is the only way to fill the id afterwards.
         */
        public AttachmentReq(String name,String type,String body){
            this.name = name;
            this.contentType = type;
            this.body = body;
        }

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

        public void setAttachmentId(String attachmentId) {
            this.attachmentId = attachmentId;
        }
    }
}
