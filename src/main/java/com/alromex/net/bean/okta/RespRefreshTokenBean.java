/*
 * Holds the tokens from an Okta token response and works out the wall-clock moment they expire.
 * The TokenResponse constructor copies each token field, then calls setExpiresIn. That call
 * records the lifetime and derives startTime from the current clock.
 */
package com.alromex.net.bean.okta;

import android.util.Log;

import com.okta.idx.sdk.api.response.TokenResponse;
import com.alromex.net.bean.resp.BaseBean;

public class RespRefreshTokenBean extends BaseBean {

    private String access_token;
    private int expires_in;
    private String id_token;
    private String refresh_token;
    private String scope;
    private String token_type;

    private Long startTime;//过期时刻（毫秒）

    /**
     * Leaves startTime null, whereas setExpiresIn always assigns it, so getStartTime can return
     * null.
     */
    public RespRefreshTokenBean(){

    }

    /**
     * The expiry is measured from the moment of this call. For example, expires_in 3600 at clock
     * 1,000,000 ms gives startTime 4,600,000. A zero or negative lifetime stores 0. The 1000L
     * literal makes the multiplication run in long, so large lifetimes don't overflow int.
     */
    public void setExpiresIn(int expires_in){
        Log.i("JJ LOG", "JJ LOG expires in:" + expires_in);
        this.expires_in = expires_in;
        if (expires_in > 0) {
            this.startTime = System.currentTimeMillis() + (expires_in * 1000L);
        } else {
            this.startTime = 0L;
        }
    }

    public RespRefreshTokenBean(TokenResponse response){
        this.token_type=response.getTokenType();
        this.scope=response.getScope();
        this.access_token=response.getAccessToken();
        this.refresh_token=response.getRefreshToken();
        this.id_token=response.getIdToken();
        setExpiresIn(response.getExpiresIn());
    }

    public String getAccessToken() {
        return access_token;
    }

    public int getExpiresIn() {
        return expires_in;
    }

    public String getIdToken() {
        return id_token;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTokenType() {
        return token_type;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setIdToken(String id_token) {
        this.id_token = id_token;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTokenType(String token_type) {
        this.token_type = token_type;
    }
}
