/*
 * Holds one access-rejection record: the building, company and user it concerns, plus a reason, a
 * status and audit fields, each set and read through plain accessors. Nothing is checked or
 * derived; every getter returns exactly what was last set, or null.
 */
package com.alromex.net.entity.onboard;

/**
 * 权限拒绝
 */
public class ResponseRejection{

    private String buildingId;
    private String buildingName;
    /**
     * Typed Object, as are createdBy, defaultFloor, isDeleted, roleId and updatedBy, so any value
     * type can be stored and a caller must check the type before casting.
     */
    private Object cardId;
    private String companyId;
    private String companyName;
    private Object createdBy;
    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    private String createdDateTime;
    private Object defaultFloor;
    /**
     * Not a Boolean, so it cannot be tested as a flag without first checking what type it holds.
     */
    private Object isDeleted;
    /**
     * Free text; no length or content rule is applied.
     */
    private String reason;
    private Object roleId;
    /**
     * A String here, while ResponseUpDateUser types its status as Object, so the two cannot be
     * compared directly.
     */
    private String status;
    private Object updatedBy;
    private String updatedDateTime;
    private String userId;
    private String userWorkEmail;

    /**
     * Like every getter in this class, returns null until the matching setter has been called.
     */
    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Object getCardId() {
        return cardId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public Object getDefaultFloor() {
        return defaultFloor;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public String getReason() {
        return reason;
    }

    public Object getRoleId() {
        return roleId;
    }

    public String getStatus() {
        return status;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserWorkEmail() {
        return userWorkEmail;
    }

    /**
     * Setters store the argument as given, including null or empty strings.
     */
    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCardId(Object cardId) {
        this.cardId = cardId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setDefaultFloor(Object defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserWorkEmail(String userWorkEmail) {
        this.userWorkEmail = userWorkEmail;
    }
}
