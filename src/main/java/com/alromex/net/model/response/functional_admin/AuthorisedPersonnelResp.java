/*
 * Read-only record of one person's id, role name, user name and work email; with no setters or
 * constructor, a plain new instance returns null from each getter.
 */
package com.alromex.net.model.response.functional_admin;

public class AuthorisedPersonnelResp {
    private String id;
    private String roleName;
    private String userName;
    private String workEmail;

    public String getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkEmail() {
        return workEmail;
    }
}
