package model;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alromex.net.bean.okta.RespSessionTokenBean;
import com.zenneto.citynexus.user.repository.UserRepository;

import app.network.api.OktaAuthApi;

import network.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The e-mail/password sign-in with the sign-in service: the credentials give a session token
 * (authn), the session token an authorization code (authorize, answered with a redirect), and the
 * code the tokens and the users (UserRepository.exchangeCode). The callback is called on the main
 * thread.
 */
public class LoginModel {
    private static final String CLIENT_ID = "YOUR_OKTA_CLIENT_ID";
    private static final String REDIRECT_URI = "com.okta.example:/callback";
    private static final String SCOPE = "openid email profile offline_access";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void signIn(String email, String password, UserRepository.LoginCallback callback) {
        new Thread(() -> {
            try {
                OktaAuthApi api = RetrofitClient.forBaseUrl(RetrofitClient.getLoginUrl()).create(OktaAuthApi.class);
                JSONObject credentials = new JSONObject().put("username", email).put("password", password);
                Response<RespSessionTokenBean> session = api.authenticate(
                        RequestBody.create(MediaType.get("application/json; charset=utf-8"), credentials.toString())).execute();
                if (!session.isSuccessful() || session.body() == null) {
                    throw new IllegalStateException("The e-mail or password was refused (" + session.code() + ")");
                }
                String location = api.authorize(CLIENT_ID, "code", SCOPE, REDIRECT_URI, "login", null, null,
                        session.body().getSessionToken()).execute().raw().header("Location");
                String code = location == null ? null : Uri.parse(location).getQueryParameter("code");
                if (code == null) {
                    throw new IllegalStateException("The sign-in service gave no authorization code");
                }
                new UserRepository().exchangeCode(code, callback);
            } catch (java.io.IOException | JSONException | RuntimeException e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }).start();
    }
}
