/*
 * Builds one OkHttp client for JSON POST calls and delivers each result through the caller's
 * Handler. The constructor copies the certificates and derives a Basic credential. It then sets up
 * TLS through applyTrustManager, forces HTTP/1.1, sets 60-second timeouts and, when credentials
 * exist, adds an authenticator. build() runs last so that all of these settings take effect. post
 * passes the path and body to a JsonRequestTask, which reads this object's public fields (client,
 * baseUrl, hasAuth, authorization, sdkVersion, checkCertificates) directly. The task's result is
 * re-posted through handler so that the caller's ApiCallback runs on that handler's thread.
 */
package app.api;

import android.os.Handler;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

import callbacks.ApiCallback;
import com.telmerex.mobile.sdk.services.ServiceException;
import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class ApiClient {

    /**
     * Every result from post reaches the caller's callback only when this handler runs the posted
     * Runnable.
     */
    public Handler handler;

    public String baseUrl;
    public OkHttpClient client;

    public String sdkVersion;

    /**
     * Becomes true only in the constructor, and only when neither authKey nor authSecret equals
     * the empty string.
     */
    public boolean hasAuth = false;
    /**
     * Basic header value; JsonRequestTask sends it up front, and the authenticator compares
     * against it to stop retrying.
     */
    public String authorization;

    /**
     * When true, TLS trusts only the supplied certificates, and JsonRequestTask reports
     * certificate failures as a pinning error.
     */
    public boolean checkCertificates;

    /**
     * Never null after construction; it is empty when no certificates were passed.
     */
    public Certificate[] certificates;



    public ApiClient(Handler handler, String baseUrl, String authKey, String authSecret, boolean checkCertificates, Certificate[] certificates, String sdkVersion) throws ServiceException {

        this.handler = handler;
        this.baseUrl = baseUrl;
        this.sdkVersion = sdkVersion;

        this.checkCertificates = checkCertificates;

        if (certificates != null) {
            // Cloning the array means that later changes to the caller's array don't alter which
            // certificates are trusted.
            this.certificates = certificates.clone();
        } else {
            this.certificates = new Certificate[0];
        }

        // "".equals(null) is false, so a null key or secret also passes this check.
        if (!"".equals(authKey) && !"".equals(authSecret)) {
            this.hasAuth = true;
            this.authorization = Credentials.basic(authKey, authSecret);
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Must run before build(); a key store or TLS setup failure throws ServiceException, and
        // construction is aborted.
        applyTrustManager(builder);

        // A one-entry list means HTTP/2 is never negotiated.
        List<Protocol> protocols = new ArrayList<Protocol>(1);
        protocols.add(Protocol.HTTP_1_1);
        builder.protocols(protocols);

        // The same 60-second limit applies separately to connecting, writing and reading.
        int timeout = 60;
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);

        if (hasAuth) {
            applyAuthInterceptor(builder);
        }

        // The builder is discarded after this; later changes to the fields don't reconfigure the
        // client.
        client = builder.build();
    }

    /**
     * OkHttp calls the authenticator when a response demands authentication. It retries once with
     * the Basic header, and returning null stops the retry. The hasAuth check means a call without
     * credentials adds nothing.
     */
    public void applyAuthInterceptor(OkHttpClient.Builder builder) {

        if (hasAuth) {
            builder.authenticator(new Authenticator() {

                @Override
                public Request authenticate(Route chain, Response response) {

                    // JsonRequestTask already sends this exact header when hasAuth is set, so a
                    // challenge to such a request ends at once instead of looping.
                    if (authorization.equals(response.request().header("Authorization"))) {
                        return null; // Give up, we've already failed to authenticate.
                    }

                    Request request = response.request();

                    return new Request.Builder(request)
                            .header("Authorization", authorization)
                            .build();
                }

            });
        }
    }

    /**
     * With checkCertificates set, it builds an in-memory key store from the supplied certificates
     * and trusts only those; otherwise it uses the platform default trust store. Either way it
     * gives OkHttp a TlsSocketFactory together with the matching X509TrustManager, since OkHttp
     * needs both. Any failure is rethrown as a ServiceException that wraps the cause.
     */
    public final void applyTrustManager(OkHttpClient.Builder builder) throws ServiceException {

        try {

            X509TrustManager trustManager;
            SSLSocketFactory sslSocketFactory;

            if (checkCertificates) {

                // load(null) creates an empty store, which is then filled only with the supplied
                // certificates.
                KeyStore keyStore = KeyStore.getInstance("BKS");

                keyStore.load(null);

                if (certificates != null) {
                    for(Certificate certificate : certificates) {
                        try {
                            // Each certificate is stored under its subject name as alias, so
                            // certificates sharing a subject keep only the last one. A certificate
                            // that is not X509 or fails to store is passed over.
                            String certificateAlias = ((X509Certificate)certificate).getSubjectDN().getName();
                            keyStore.setCertificateEntry(certificateAlias, certificate);
                        } catch (Exception exception) {
                        }
                    }
                }

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);

                sslSocketFactory = new TlsSocketFactory(null, trustManagerFactory.getTrustManagers(), null);
                // The first trust manager is cast to X509TrustManager. The socket factory above
                // uses the same factory's managers, so both check against the same store.
                trustManager = (X509TrustManager)trustManagerFactory.getTrustManagers()[0];

            } else {

                // The no-argument factory gives SSLContext null trust managers, which means the
                // platform defaults; this matches the default trust manager built below.
                sslSocketFactory = new TlsSocketFactory();

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore)null);

                trustManager = (X509TrustManager)trustManagerFactory.getTrustManagers()[0];

            }

            if (trustManager == null) {
                throw new NullPointerException("trustManager == null");
            }

            builder.sslSocketFactory(sslSocketFactory, trustManager);

        } catch (Exception exception) {

            throw ApiErrors.wrapException(exception);

        }

    }

    /**
     * The path becomes both the URL segment and the JSON wrapper name. The callback receives an
     * ApiResult with either a value or an error, on handler's thread rather than the task's.
     */
    public void post(String path, JSONObject value, final ApiCallback callback) {

        new JsonRequestTask(this, new ApiCallback(){

            @Override
            public void onResult(final ApiResult<JSONObject> result) {

                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        callback.onResult(result);
                    }

                });

            }

        }).execute(path, value);

    }
}
