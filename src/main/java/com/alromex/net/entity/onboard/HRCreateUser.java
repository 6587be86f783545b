/*
 * Describes a user record with several ids (buildingId, companyId, crmUserId, oktaId), a default
 * floor and authorised floors, a status, a contact number with its dialling prefix, personal and
 * work email, a name and a list of roles. It extends BaseBean and keeps each value as a plain
 * field with no validation, so the roles and floor lists are stored exactly as given.
 */
package com.alromex.net.entity.onboard;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class HRCreateUser extends BaseBean {

    private String buildingId;
    private String companyId;
    private String crmUserId;
    /**
     * A String, and nothing here checks that it appears in authorisedFloor.
     */
    private String defaultFloor;
    private String oktaId;
    private String status;
    /**
     * Dialling prefix for userContactNumber, held apart from the number itself.
     */
    private String userContactIdd;
    private String userContactNumber;
    /**
     * userEmail and userWorkEmail are independent fields; nothing here fills one from the other.
     */
    private String userEmail;
    private String userName;
    private String userWorkEmail;
    /**
     * Floor identifiers are Strings under a singular name, unlike the Integer authorisedFloors
     * list in Company and GetCompany.
     */
    private List<String> authorisedFloor;
    private List<RolesBean> roles;

    public List<String> getAuthorisedFloor() {
        return authorisedFloor;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCrmUserId() {
        return crmUserId;
    }

    public String getDefaultFloor() {
        return defaultFloor;
    }

    public String getOktaId() {
        return oktaId;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getStatus() {
        return status;
    }

    public String getUserContactIdd() {
        return userContactIdd;
    }

    public String getUserContactNumber() {
        return userContactNumber;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserWorkEmail() {
        return userWorkEmail;
    }

    /**
     * Keeps the caller's list reference, so changes made to that list afterwards are visible here.
     */
    public void setAuthorisedFloor(List<String> authorisedFloor) {
        this.authorisedFloor = authorisedFloor;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCrmUserId(String crmUserId) {
        this.crmUserId = crmUserId;
    }

    public void setDefaultFloor(String defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setOktaId(String oktaId) {
        this.oktaId = oktaId;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserContactIdd(String userContactIdd) {
        this.userContactIdd = userContactIdd;
    }

    public void setUserContactNumber(String userContactNumber) {
        this.userContactNumber = userContactNumber;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserWorkEmail(String userWorkEmail) {
        this.userWorkEmail = userWorkEmail;
    }


    /**
     * One role as a numeric id plus a name; both may be null, and no match between id and name is
     * enforced.
     */
    public static class RolesBean {

        private Integer roleId;
        private String roleName;

        public Integer getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleId(Integer roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
