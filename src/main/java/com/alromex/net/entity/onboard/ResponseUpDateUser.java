/*
 * Holds one user record: building, company, card, contact, email and audit fields, with plain
 * accessors and no checks. It extends BaseBean, so any members BaseBean declares come along with
 * these. Several fields that are Strings in ResponseRejection are Object here and the reverse, so
 * values cannot move between the two classes without conversion.
 */
package com.alromex.net.entity.onboard;

import com.alromex.net.bean.resp.BaseBean;

/**
 * 判断用户是否已经存在
 */
public class ResponseUpDateUser extends BaseBean {

    /**
     * A String, while buildingName below is Object, so the two must be handled differently.
     */
    private String buildingId;
    private Object buildingName;
    private Object buildingRole;
    /**
     * A String here but Object in ResponseRejection.
     */
    private String cardId;
    private String companyId;
    private Object createdBy;
    private String createdDateTime;
    /**
     * Typed Object, as are id, isDeleted, roleId, status, createdBy and updatedBy, so callers must
     * check types before casting.
     */
    private Object crmUserId;
    private Object defaultFloor;
    /**
     * The record's own id is Object, unlike userId below, which is a String.
     */
    private Object id;
    private Object isDeleted;
    private String oktaId;
    private Object roleId;
    /**
     * Object here, unlike the String status in ResponseRejection.
     */
    private Object status;
    private Object updatedBy;
    private String updatedDateTime;
    /**
     * The contact number is split over this field and userContactNo, and nothing here joins or
     * checks them.
     */
    private String userContactIdd;
    private String userContactNo;
    /**
     * Kept apart from userWorkEmail; the two are separate fields and either can be null alone.
     */
    private String userEmail;
    private String userId;
    private String userName;
    private String userWorkEmail;

    /**
     * Each getter returns the stored value unchanged, or null if never set.
     */
    public String getBuildingId() {
        return buildingId;
    }

    public Object getBuildingName() {
        return buildingName;
    }

    public Object getBuildingRole() {
        return buildingRole;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public Object getCrmUserId() {
        return crmUserId;
    }

    public Object getDefaultFloor() {
        return defaultFloor;
    }

    public Object getId() {
        return id;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public String getOktaId() {
        return oktaId;
    }

    public Object getRoleId() {
        return roleId;
    }

    public Object getStatus() {
        return status;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public String getUserContactIdd() {
        return userContactIdd;
    }

    public String getUserContactNo() {
        return userContactNo;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserWorkEmail() {
        return userWorkEmail;
    }

    /**
     * Setters do no validation; null, empty or duplicate values are stored as given.
     */
    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(Object buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingRole(Object buildingRole) {
        this.buildingRole = buildingRole;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setCrmUserId(Object crmUserId) {
        this.crmUserId = crmUserId;
    }

    public void setDefaultFloor(Object defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setOktaId(String oktaId) {
        this.oktaId = oktaId;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public void setUserContactIdd(String userContactIdd) {
        this.userContactIdd = userContactIdd;
    }

    public void setUserContactNo(String userContactNo) {
        this.userContactNo = userContactNo;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserWorkEmail(String userWorkEmail) {
        this.userWorkEmail = userWorkEmail;
    }
}
