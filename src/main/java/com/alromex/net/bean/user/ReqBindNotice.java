/*
 * Holds a notify-consent flag and a user name, both set through the constructor; with no
 * no-argument constructor, it must be built with both values and can then be changed through the
 * setters.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

public class ReqBindNotice extends BaseBean {
    private boolean notifyConsent;
    private String userName;

    public ReqBindNotice(boolean notifyConsent, String userName) {
        this.notifyConsent = notifyConsent;
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isNotifyConsent() {
        return notifyConsent;
    }

    public void setNotifyConsent(boolean notifyConsent) {
        this.notifyConsent = notifyConsent;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
