/*
 * Carries the data to create a user. This covers identity and contact details, an oktaId and a CRM
 * user id, building and company, status, floor access as a list plus a default floor, and a list
 * of roles. Each role is a RolesBean that pairs a numeric id with a name. Fields are stored and
 * returned as given, lists are kept by reference rather than copied, and none of the values is
 * checked.
 */
package com.alromex.net.entity.onboard;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class RequestCreateUserPost extends BaseBean {

    /**
     * List of floor values as Strings. defaultFloor is a separate String, and nothing here checks
     * that it appears in this list.
     */
    private List<String> authorisedFloor;
    private String buildingId;
    private String companyId;
    private String crmUserId;
    private String defaultFloor;
    private String oktaId;
    private List<RolesBean> roles;
    private String status;
    private String userContactIdd;
    private String userContactNo;
    private String userEmail;
    private String userName;
    private String userWorkEmail;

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

    /**
     * The accessor names use Number while the field is userContactNo. Code that reads fields by
     * reflection sees userContactNo, whereas bean tools that derive property names from getters
     * see userContactNumber.
     */
    public String getUserContactNumber() {
        return userContactNo;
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

    public void setUserContactNumber(String userContactNo) {
        this.userContactNo = userContactNo;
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
     * Static nested role pair. The no-arg constructor leaves both fields null, while the
     * two-argument one sets both in a single call, so new RolesBean(2, name) gives roleId 2.
     * roleId is a boxed Integer and may be null.
     */
    public static class RolesBean {

        private Integer roleId;
        private String roleName;

        public RolesBean() {
        }

        public RolesBean(Integer roleId, String roleName) {
            this.roleId = roleId;
            this.roleName = roleName;
        }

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
