/*
 * Holds a user's profile, with fields named after snake_case claim keys. It is built either from
 * an Okta IDX UserValue, which fills only sub, name and email, or from a subject string alone. The
 * other fields keep their defaults until their setters are called.
 */
package com.alromex.net.bean.okta;

import com.okta.idx.sdk.api.model.UserValue;
import com.alromex.net.bean.resp.BaseBean;

public class RespUserInfoBean extends BaseBean {

    private String sub;
    private String name;
    private boolean email_verified;
    private String email;
    private String preferred_username;
    private String given_name;
    private String updated_at;
    private String zoneinfo;

    public RespUserInfoBean(UserValue resp){
        this.sub=resp.getId();
        this.name=resp.getName();
        // The email field takes whatever getIdentifier returns, not a dedicated email value.
        this.email=resp.getIdentifier();
    }


    /**
     * Sets only sub: email_verified starts false and every string field starts null.
     */
    public RespUserInfoBean(String sub){
        this.sub=sub;
    }



    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return given_name;
    }

    public String getName() {
        return name;
    }

    public String getPreferredUsername() {
        return preferred_username;
    }

    public String getSub() {
        return sub;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public String getZoneInfo() {
        return zoneinfo;
    }

    /**
     * Returns false both when the value was set to false and when it was never set, since the
     * primitive defaults to false.
     */
    public boolean isEmailVerified() {
        return email_verified;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    public void setGivenName(String given_name) {
        this.given_name = given_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreferredUsername(String preferred_username) {
        this.preferred_username = preferred_username;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setUpdatedAt(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setZoneInfo(String zoneinfo) {
        this.zoneinfo = zoneinfo;
    }
}
