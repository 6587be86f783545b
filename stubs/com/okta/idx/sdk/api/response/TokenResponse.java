package com.okta.idx.sdk.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the Okta IDX SDK's token response (com.okta.idx.sdk:okta-idx-java-api, not served):
 * a plain data type with the OAuth token endpoint's field names.
 */
public class TokenResponse {
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("scope")
    private String scope;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("id_token")
    private String idToken;

    public String getTokenType() {
        return tokenType;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getScope() {
        return scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
