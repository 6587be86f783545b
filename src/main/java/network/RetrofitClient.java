package network;

import android.content.Context;

import com.alromex.dependency.network.NoConnectionInterceptor;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.network.converter.GsonConverterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import scalar.converter.ScalarConverterFactory;

/**
 * The one Retrofit/OkHttp builder of the app; the API factories (network.ApiFactory,
 * apiclient.ApiFactory, services.ServiceFactory, ecall.ECallApiFactory, provider.FacialApiProvider)
 * create their interfaces from it.
 * <p>
 * The gateway root and the sign-in (OKTA) root are settings: {@link #setBaseUrl}/{@link #setLoginUrl}
 * (the start and the tests set them), else the system properties {@value #BASE_URL_PROPERTY} and
 * {@value #LOGIN_URL_PROPERTY}; the sign-in root defaults to the gateway root. {@link #init} gives the
 * application context the no-connection check needs.
 */
public final class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "citynexus.baseUrl";
    public static final String LOGIN_URL_PROPERTY = "citynexus.loginUrl";

    private static final Gson GSON = new Gson();
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();
    private static volatile String baseUrl;
    private static volatile String loginUrl;
    private static Context context;
    private static OkHttpClient okHttpClient;

    private RetrofitClient() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
        okHttpClient = null;
        RETROFITS.clear();
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void setLoginUrl(String url) {
        loginUrl = url;
    }

    public static String getBaseUrl() {
        String url = baseUrl != null ? baseUrl : System.getProperty(BASE_URL_PROPERTY);
        if (url == null) {
            throw new IllegalStateException("The gateway base URL is not set (RetrofitClient.setBaseUrl or -D" + BASE_URL_PROPERTY + ")");
        }
        return url;
    }

    public static String getLoginUrl() {
        String url = loginUrl != null ? loginUrl : System.getProperty(LOGIN_URL_PROPERTY);
        return url != null ? url : getBaseUrl();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (context == null) {
            throw new IllegalStateException("RetrofitClient.init(context) has not been called");
        }
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new NoConnectionInterceptor(context))
                    .addInterceptor(new AuthInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    /** A Retrofit for the given root (one per root). */
    public static synchronized Retrofit forBaseUrl(String url) {
        Retrofit retrofit = RETROFITS.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getOkHttpClient())
                    .addConverterFactory(ScalarConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            RETROFITS.put(url, retrofit);
        }
        return retrofit;
    }

    /** An API interface of the gateway. */
    public static <T> T create(Class<T> service) {
        return forBaseUrl(getBaseUrl()).create(service);
    }
}
