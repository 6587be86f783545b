package com.alromex.net.bean.okta;

import com.alromex.net.bean.resp.BaseBean;

/**
 * Answer of the sign-in service's primary authentication (OktaAuthApi.authenticate): the
 * transaction status and the one-time session token that the authorize request takes.
 */
public class RespSessionTokenBean extends BaseBean {

    private String status;
    private String sessionToken;

    public String getStatus() {
        return status;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
