package com.alromex.net.model.response.care;

/**
 * One customer-care case of a list page (CareCaseApi.listCases). Same keys as GetCareCaseByIdResp,
 * without the attachments.
 */
public class CareCaseResp {

    private String accountId;
    private String caseNumber;
    private String category;
    private String description;
    private String details;
    private String id;
    private String origin;
    private String status;
    private String subCategory;
    private String subject;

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
}
