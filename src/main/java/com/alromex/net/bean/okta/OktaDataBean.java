/*
 * Holds client settings for an Okta sign-in: client id, redirect URI, secret, scopes, issuer and
 * end-session redirect URI. Each field is mapped from its JSON key through Gson's SerializedName.
 * After the bean is filled, validate checks it and throws IllegalStateException, with a localised
 * message from ResourceUtils, on the first missing value.
 */
package com.alromex.net.bean.okta;

import android.text.TextUtils;

import com.alromex.net.bean.resp.BaseBean;

import db.ResourceUtils;

import com.google.gson.annotations.SerializedName;

import app.resources14.StringIds;

public class OktaDataBean extends BaseBean {

    @SerializedName("client_id")
    private String mClientId;

    @SerializedName("redirect_uri")
    private String mRedirectUri;

    @SerializedName("secret")
    private String mSecret;

    @SerializedName("scopes")
    private String mScopes[];

    @SerializedName("issuer")
    private String mIssuer;

    @SerializedName("end_session_redirect_uri")
    private String mEndSessionRedirectUri;

    /**
     * Checks run in a fixed order: client id, redirect URI, issuer, the scopes array, then each
     * scope, so only the first failure is reported. Secret and end-session redirect URI are not
     * checked and may be empty. An empty scopes array passes, because the loop has nothing to
     * reject.
     */
    public void validate() {
        if (TextUtils.isEmpty(mClientId)) {
            throw new IllegalStateException(ResourceUtils.getString(StringIds.net_client_id_specified));
        }

        if (TextUtils.isEmpty(mRedirectUri)) {
            throw new IllegalStateException(ResourceUtils.getString(StringIds.net_redirect_uri_specified));
        }

        if (TextUtils.isEmpty(mIssuer)) {
            throw new IllegalStateException(ResourceUtils.getString(StringIds.net_issuer_specified));
        }

        // A null array gets its own message, separate from an array that holds a null or empty
        // entry.
        if (mScopes == null) {
            throw new IllegalStateException(ResourceUtils.getString(StringIds.net_scopes_specified));
        }

        for (String st : mScopes) {
            if (TextUtils.isEmpty(st)) {
                throw new IllegalStateException(ResourceUtils.getString(StringIds.net_scopes_is_null));
            }
        }
    }

    public String getmClientId() {
        return mClientId;
    }

    public String getmEndSessionRedirectUri() {
        return mEndSessionRedirectUri;
    }

    public String getmIssuer() {
        return mIssuer;
    }

    public String getmRedirectUri() {
        return mRedirectUri;
    }

    /**
     * Returns the array itself, so writing to its elements changes this bean.
     */
    public String[] getmScopes() {
        return mScopes;
    }

    public String getmSecret() {
        return mSecret;
    }

    public void setmClientId(String mClientId) {
        this.mClientId = mClientId;
    }

    public void setmEndSessionRedirectUri(String mEndSessionRedirectUri) {
        this.mEndSessionRedirectUri = mEndSessionRedirectUri;
    }

    public void setmIssuer(String mIssuer) {
        this.mIssuer = mIssuer;
    }

    public void setmRedirectUri(String mRedirectUri) {
        this.mRedirectUri = mRedirectUri;
    }

    public void setmScopes(String[] mScopes) {
        this.mScopes = mScopes;
    }

    public void setmSecret(String mSecret) {
        this.mSecret = mSecret;
    }
}
