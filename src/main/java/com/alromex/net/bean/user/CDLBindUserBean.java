/*
 * Holds a text message and an invited-user flag as a plain data carrier; neither accessor checks
 * or changes its value.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

public class CDLBindUserBean extends BaseBean {

    private String message;
    private boolean invitedUser;

    public String getMessage() {
        return message;
    }

    public boolean isInvitedUser() {
        return invitedUser;
    }

    public void setInvitedUser(boolean invitedUser) {
        this.invitedUser = invitedUser;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
