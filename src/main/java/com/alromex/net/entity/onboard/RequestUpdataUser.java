/*
 * Carries the data to update a user: contact details, name, work email, building and company, a
 * card id, an oktaId, a list of roles and a nested AuthorisedFloorBean. Floor access is grouped
 * into that one object, which repeats buildingId and companyId alongside the floor list and the
 * default floor. All accessors store and return values unchanged, so lists and nested beans are
 * shared by reference.
 */
package com.alromex.net.entity.onboard;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class RequestUpdataUser extends BaseBean {

    /**
     * A single nested object here, rather than the list used in the create request. It is null
     * until set, and nothing here keeps its buildingId and companyId equal to the outer fields of
     * the same name.
     */
    private AuthorisedFloorBean authorisedFloor;
    private String buildingId;
    private String cardId;
    private String companyId;
    private String oktaId;
    private List<RolesBean> roles;
    private String userContactIdd;
    private String userContactNo;
    private String userName;
    private String userWorkEmail;

    public AuthorisedFloorBean getAuthorisedFloor() {
        return authorisedFloor;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getOktaId() {
        return oktaId;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getUserContactIdd() {
        return userContactIdd;
    }

    public String getUserContactNo() {
        return userContactNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserWorkEmail() {
        return userWorkEmail;
    }

    public void setAuthorisedFloor(AuthorisedFloorBean authorisedFloor) {
        this.authorisedFloor = authorisedFloor;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOktaId(String oktaId) {
        this.oktaId = oktaId;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public void setUserContactIdd(String userContactIdd) {
        this.userContactIdd = userContactIdd;
    }

    public void setUserContactNo(String userContactNo) {
        this.userContactNo = userContactNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserWorkEmail(String userWorkEmail) {
        this.userWorkEmail = userWorkEmail;
    }

    public static class AuthorisedFloorBean {

        /**
         * Floors are Strings, and defaultFloor is held separately. Nothing checks that the default
         * is among them, and a null or empty list is stored as given.
         */
        private List<String> authorisedFloors;
        private String buildingId;
        private String companyId;
        private String defaultFloor;

        public List<String> getAuthorisedFloors() {
            return authorisedFloors;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getDefaultFloor() {
            return defaultFloor;
        }

        public void setAuthorisedFloors(List<String> authorisedFloors) {
            this.authorisedFloors = authorisedFloors;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setDefaultFloor(String defaultFloor) {
            this.defaultFloor = defaultFloor;
        }
    }

    /**
     * Has only the two-argument constructor, so code that creates a role must pass both values at
     * once; new RolesBean(3, name) sets roleId to 3. The setters can still change either value
     * afterwards. roleId is a boxed Integer and may be passed as null.
     */
    public static class RolesBean {

        private Integer roleId;
        private String roleName;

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
