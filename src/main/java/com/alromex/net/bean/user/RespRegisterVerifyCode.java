/*
 * Holds one OTP status string; compare it with OTP_STATUS_SUCCESS using equals, since nothing here
 * parses or checks the value.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

public class RespRegisterVerifyCode extends BaseBean {

    public static final String OTP_STATUS_SUCCESS = "SUCCESS";

    private String otpStatus;

    public String getOtpStatus() {
        return otpStatus;
    }

    public void setOtpStatus(String otpStatus) {
        this.otpStatus = otpStatus;
    }
}
