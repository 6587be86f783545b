/*
 * Holds the access, id and refresh tokens and the device secret from a device single sign-on
 * exchange. The field names match snake_case keys.
 */
package com.alromex.net.bean.okta;

import com.alromex.net.bean.resp.BaseBean;

public class RespDeviceSSOBean extends BaseBean {


    private String access_token;
    private String id_token;
    private String refresh_token;
    private String device_secret;


    public String getAccess_token() {
        return access_token;
    }

    /**
     * getDeviceSecret and getDevice_secret read the same field, and both setters write it, so
     * either naming style sees the same value.
     */
    public String getDeviceSecret() {
        return device_secret;
    }

    public String getDevice_secret(){
        return device_secret;
    }

    public String getId_token() {
        return id_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }


    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setDeviceSecret(String device_secret) {
        this.device_secret = device_secret;
    }

    public void setDevice_secret(String device_secret) {
        this.device_secret = device_secret;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
