/*
 * Pairs a user id with an OTP code, both supplied to the only constructor; the values are kept as
 * strings exactly as passed, with no trimming or format checks.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

public class ReqRegisterVerifyCode extends BaseBean {

    private String userId;
    private String otpCode;

    public ReqRegisterVerifyCode(String userId, String otpCode) {
        this.userId = userId;
        this.otpCode = otpCode;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
