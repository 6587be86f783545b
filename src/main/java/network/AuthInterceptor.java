package network;

import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.okta.RespRefreshTokenBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the signed-in user's access token (UserManger.getOktaToken()) as
 * "Authorization: Bearer ..."; a request marked "No-Authentication: true" (VersionApi) goes out
 * without it, the marker removed.
 */
public final class AuthInterceptor implements Interceptor {
    private static final String NO_AUTHENTICATION = "No-Authentication";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(NO_AUTHENTICATION) != null) {
            return chain.proceed(request.newBuilder().removeHeader(NO_AUTHENTICATION).build());
        }
        RespRefreshTokenBean token = UserManger.getOktaToken();
        if (token == null || token.getAccessToken() == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token.getAccessToken()).build());
    }
}
