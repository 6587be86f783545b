/*
 * Carries a status change with a reason, together with floor access (a list plus a default floor)
 * and a list of roles. It does not extend BaseBean and has no annotations. Its RolesBean is its
 * own nested type, separate from the same-named classes in the other request types of this
 * package.
 */
package com.alromex.net.entity.onboard;

import java.util.List;

public class RequestRejectionEntity {

    private String status;
    private String reason;
    private List<String> authorisedFloor;
    private String defaultFloor;
    private List<RolesBean> roles;

    public List<String> getAuthorisedFloor() {
        return authorisedFloor;
    }

    public String getDefaultFloor() {
        return defaultFloor;
    }

    public String getReason() {
        return reason;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getStatus() {
        return status;
    }

    public void setAuthorisedFloor(List<String> authorisedFloor) {
        this.authorisedFloor = authorisedFloor;
    }

    public void setDefaultFloor(String defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists print through List.toString. RolesBean has no toString of its own, so each role shows
     * as its class name and hash code rather than its id and name. An unset list prints as null.
     */
    @Override
    public String toString() {
        return "RequestRejectionEntity{" +
                "status='" + status + '\'' +
                ", reason='" + reason + '\'' +
                ", authorisedFloor=" + authorisedFloor +
                ", defaultFloor='" + defaultFloor + '\'' +
                ", roles=" + roles +
                '}';
    }

    public static class RolesBean {

        private Integer roleId;
        private String  roleName;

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
