/*
 * Holds an action string and an OTP status string, with plain accessors.
 */
package com.alromex.net.entity.workpeofile;

/**
 * 验证第二电子邮件OTP(非VAC用户)
 */

public class ReqverifySecEmailOtp {

    private String action;
    /**
     * Any string is accepted; no set of allowed values is enforced.
     */
    private String otpStatus;

    public String getAction() {
        return action;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOtpStatus(String otpStatus) {
        this.otpStatus = otpStatus;
    }
}
