/*
 * Declares Okta authentication endpoints as plain Retrofit Calls, so each request is sent only
 * when the caller executes or enqueues it. The parameters follow OAuth 2.0 with PKCE: credentials
 * are authenticated, authorize takes a session token plus a code challenge, and the resulting code
 * is traded at the token endpoint together with the code_verifier that matches that challenge.
 * Four methods post form fields to that same token path and differ only in their fields, with
 * grant_type chosen by the caller.
 */
package app.network.api;

import com.alromex.net.bean.resp.BaseResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OktaAuthApi {

    /**
     * Authenticate user credentials with Okta.
     */
    @POST("api/v1/authn")
    Call<com.alromex.net.bean.okta.RespSessionTokenBean> authenticate(@Body RequestBody jsonObject);

    /**
     * Request a new access token.
     */
    @FormUrlEncoded
    @POST("oauth2/default/v1/token")
    Call<com.alromex.net.bean.okta.RespRefreshTokenBean> requestAccessToken(
            @Header("Cookie") String cookie,
            @Field("client_id") String clientId,
            @Field("grant_type") String grantType,
            @Field("actor_token") String actorToken,
            @Field("actor_token_type") String actorTokenType,
            @Field("subject_token") String subjectToken,
            @Field("subject_token_type") String subjectTokenType,
            @Field("scope") String scope,
            @Field("audience") String audience
    );

    /**
     * Get Authorization Code.
     */
    @GET("/oauth2/default/v1/authorize")
    Call<BaseResponse<com.alromex.net.bean.okta.RespAuthorizationCodeBean>> authorize(
            @Query("client_id") String clientId,
            @Query("response_type") String responseType,
            @Query("scope") String scope,
            @Query("redirect_uri") String redirectUri,
            @Query("state") String state,
            @Query("code_challenge_method") String codeChallengeMethod,
            @Query("code_challenge") String codeChallenge,
            @Query("sessionToken") String sessionToken
    );

    /**
     * Ask Okta to exchange device sso token.
     */
    @FormUrlEncoded
    @POST("oauth2/default/v1/token")
    Call<com.alromex.net.bean.okta.RespDeviceSSOBean> exchangeDeviceSsoToken(
            @Query("state") String state,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("redirect_uri") String redirectUri,
            @Field("code") String code,
            @Field("code_verifier") String codeVerifier
    );

    /**
     * Get userinfo of current user.
     */
    @GET("oauth2/default/v1/userinfo")
    Call<com.alromex.net.bean.okta.RespUserInfoBean> getUserInfo();

    /**
     * Refresh access token.
     */
    @FormUrlEncoded
    @POST("oauth2/default/v1/token")
    Call<com.alromex.net.bean.okta.RespRefreshTokenBean> refreshAccessToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("redirect_uri") String redirectUri,
            @Field("scope") String scope,
            @Field("refresh_token") String refreshToken
    );

    /**
     * Revoke token.
     */
    @FormUrlEncoded
    @POST("oauth2/v1/revoke")
    Call<Void> revokeToken(
            @Field("client_id") String clientId,
            @Field("token") String accessToken,
            @Field("token_type_hint") String tokenType
    );

    /**
     * Ask Okta to exchange authorization code.
     */
    @FormUrlEncoded
    @POST("oauth2/default/v1/token")
    Call<com.alromex.net.bean.okta.RespRefreshTokenBean> exchangeAuthorizationCode(
            @Field("code") String code,
            @Field("client_id") String clientId,
            @Field("code_verifier") String codeVerifier,
            @Field("redirect_uri") String redirectUri,
            @Field("grant_type") String grantType
    );
}
