/*
 * Turns failures from network calls into ErrorResponse values and reacts to two authentication
 * error codes. toErrorResponse maps each kind of throwable to a message, most often a shared
 * localized parse-error string. handleAuthCode, reached directly or through dispatchAuthCode,
 * either posts an unauthorized event on the event bus or starts a background token refresh.
 * refreshOktaToken sends that refresh as a blocking OAuth refresh-token request, storing the new
 * token on success and clearing it when the reply is refused.
 */
package app.api2;

import android.net.ParseException;

import app.network.api.OktaAuthApi;

import com.zenneto.citynexus.util.result.EmptyResponseException;
import com.zenneto.citynexus.util.result.ErrorResponse;
import com.zenneto.citynexus.util.result.ErrorResponseException;
import com.google.gson.JsonParseException;
import com.alromex.dependency.network.NoConnectionInterceptor;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.okta.RespRefreshTokenBean;
import com.zenneto.citynexus.biometric.BiometricTokenStore;

import org.greenrobot.eventbus.EventBus;

import bus.RefreshTokenEvent;
import bus.UnauthorizedEvent;

import retrofit2.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import kotlin.jvm.internal.Intrinsics;

import network.RetrofitClient;

import org.json.JSONException;

import app.resources14.StringIds;

import retrofit2.HttpException;

import db.AppLogger;
import db.ResourceUtils;

public final class ErrorHandlingKt {
    // "7403" posts UnauthorizedEvent (the home screen then opens login); "7401" refreshes the Okta token in the background (a refused refresh drops the spent token and posts RefreshTokenEvent: the home screen then opens the tips page; refreshes run one at a time, so later 7401s neither refresh nor post again).
    public static final void handleAuthCode(String code) {
        if (Intrinsics.areEqual("7403", code)) {
            EventBus.getDefault().post(new UnauthorizedEvent());
        } else if (Intrinsics.areEqual("7401", code) && UserManger.getOktaToken() != null) {
            // The refresh runs on a new thread because execute() blocks, and blocking network
            // calls must stay off the Android main thread.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    ErrorHandlingKt.refreshOktaToken();
                }
            }).start();
        }
    }

    /**
     * Synchronized on the class, so overlapping refreshes wait and run one after another instead
     * of being skipped.
     */
    public static final synchronized void refreshOktaToken() {
        try {
            Response<RespRefreshTokenBean> response = RetrofitClient.forBaseUrl(RetrofitClient.getLoginUrl()).create(OktaAuthApi.class).refreshAccessToken("refresh_token", "YOUR_OKTA_CLIENT_ID", "com.okta.example:/callback", "openid email profile offline_access okta.myAccount.email.manage", UserManger.getOktaToken().getRefreshToken()).execute();
            // Retrofit leaves body() null for a non-2xx reply, so a refused refresh takes the else
            // branch.
            if (response.body() != null) {
                UserManger.setOktaToken(response.body());
                // Keeps the biometric store's encrypted copy in step with the refresh token just
                // stored.
                BiometricTokenStore.INSTANCE.reencryptToken(response.body().getRefreshToken());
            } else {
                UserManger.clearOktaToken();
                EventBus.getDefault().post(new RefreshTokenEvent());
            }
        } catch (Exception e) {
            AppLogger.log(e.getMessage());
        }
    }

    public static final ErrorResponse toErrorResponse(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            // Codes 400 and 500 get the generic parse-error text and other codes keep the
            // exception message; the code is passed as text, so a 404 yields its message and
            // "404".
            return new ErrorResponse((httpException.code() == 400 || httpException.code() == 500) ? ResourceUtils.getString(StringIds.net_data_parse_error) : error.getMessage(), String.valueOf(httpException.code()));
        } else if ((error instanceof JsonParseException) || (error instanceof JSONException) || (error instanceof ParseException) || (error instanceof IllegalStateException)) {
            return new ErrorResponse(ResourceUtils.getString(StringIds.net_data_parse_error));
        } else {
            if (error instanceof ConnectException) {
                return new ErrorResponse(ResourceUtils.getString(StringIds.net_data_parse_error));
            }
            if (error instanceof SocketTimeoutException) {
                return new ErrorResponse(ResourceUtils.getString(StringIds.net_data_parse_error));
            }
            if (error instanceof NoConnectionInterceptor.NoConnectionException) {
                // Keeps the no-connection exception's own message instead of the generic text.
                return new ErrorResponse(error.getMessage());
            }
            if (error instanceof EmptyResponseException) {
                return new ErrorResponse("Response data is expected but missing");
            }
            if (error instanceof ErrorResponseException) {
                // Returns the carried response as it is, without rebuilding it, so its code and
                // status survive.
                return ((ErrorResponseException) error).getErrorResponse();
            }
            // Any other throwable falls back to the same parse-error text.
            return new ErrorResponse(ResourceUtils.getString(StringIds.net_data_parse_error));
        }
    }

    public static final void dispatchAuthCode(String errorCode) {
        handleAuthCode(errorCode);
    }
}
