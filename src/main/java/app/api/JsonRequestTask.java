/*
 * Sends one JSON POST on an AsyncTask background thread and hands the ApiResult to the callback on
 * the UI thread. doInBackground expects exactly two parameters: a service name and a JSONObject.
 * The name is capitalised into the URL path and also names the request wrapper (nameRequest) and
 * the expected response wrapper (nameResponse). The task adds the Authorization header when
 * credentials exist, always adds a User-Agent carrying the SDK version, and executes synchronously
 * on the shared OkHttpClient. Every exception is caught and returned inside the ApiResult instead
 * of being thrown.
 */
package app.api;

import android.os.AsyncTask;

import callbacks.ApiCallback;
import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.error.ErrorCode;
import com.telmerex.mobile.sdk.services.ServiceException;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;
import app.error.Result2;

import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestTask extends AsyncTask {
    /**
     * This type already declares UTF-8, so buildRequest uses it unchanged.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    public ApiClient client;
    public ApiCallback callback;

    public JsonRequestTask(ApiClient client, ApiCallback callback) {
        this.callback = callback;
        this.client = client;
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast holds because doInBackground returns an ApiResult<JSONObject> on every path.
        callback.onResult((ApiResult<JSONObject>)result);
    }

    @Override
    public Object doInBackground(Object[] parameters) {
        ApiResult<JSONObject> result;

        try {
            // A wrong count fails here and, like any failure in this block, becomes the error of
            // the returned ApiResult.
            if (parameters.length != 2) {
                throw new RuntimeException("Invalid parameters");
            }

            String name = (String)parameters[0];
            JSONObject json = (JSONObject)parameters[1];

            String url = buildUrl(name);
            Request request = buildRequest(url, name, json);

            // Sending credentials up front avoids waiting for a challenge; the header overrides
            // any earlier one.
            if (client.hasAuth) {
                request = new Request.Builder(request)
                        .header("Authorization", client.authorization)
                        .build();
            }

            request = new Request.Builder(request)
                    .header("User-Agent", "NorthwindAccessKit/V" + client.sdkVersion)
                    .build();

            // The call runs on the shared client, so its TLS setup, timeouts and authenticator
            // apply. execute blocks this background thread until a response arrives.
            RealCall call = new RealCall(client.client, request, false);

            Response response = call.execute();

            JSONObject output;
            try {
                output = parseResponse(response, name);
            } finally {
                // Closing in finally releases the connection even when parsing throws.
                response.close();
            }

            result = new ApiResult<JSONObject>(output);

        } catch (Exception exception) {

            // Certificate pinning failures get their own error code.

            boolean certificateError = false;

            // The pinning code is used only when checking is on and the direct cause is a
            // CertificateException. Deeper causes, or checking turned off, keep the raw exception.
            if (client.checkCertificates) {

                if (exception.getCause() instanceof CertificateException) {
                    certificateError = true;
                }

            }

            if (certificateError) {
                Result2 error = new Result2(ErrorCode.HTTP_SSL_PINNING.getCode(), exception.getLocalizedMessage());
                SdkStatus status = new SdkStatus(SdkStatus.SdkStatusCode.BACKEND_ERROR, error);
                ServiceException serviceException = new ServiceException(status);
                result = new ApiResult<JSONObject>(serviceException);
            } else {
                result = new ApiResult<JSONObject>(exception);
            }

        }

        return result;
    }

    /**
     * Accepts only 2xx codes, rejects a body whose declared length is zero (an unknown length, -1,
     * passes) and returns the object under nameResponse. For example, name login with body
     * {"loginResponse":{...}} returns the inner object. An unparseable body becomes an empty
     * object, which fails the lookup and is reported as INVALID_RESPONSE.
     */
    public JSONObject parseResponse(Response response, String name) throws ServiceException {
        JSONObject output = null;

        boolean success = response.code() >= 200 && response.code() < 300;
        if (!success) {
            String message = String.format("HTTP status code %s (%s) received", response.code(), response.message());
            // The HTTP code itself becomes the error code; for example, 404 gives code 404 with
            // the message "HTTP status code 404 (Not Found) received".
            Result2 error = new Result2(response.code(), message);
            SdkStatus status = new SdkStatus(SdkStatus.SdkStatusCode.BACKEND_HTTP_ERROR, error);
            throw new ServiceException(status);
        }

        if (response.body().contentLength() == 0) {
            Result2 error = new Result2(ErrorCode.INVALID_RESPONSE.getCode(), "Empty response received");
            SdkStatus status = new SdkStatus(SdkStatus.SdkStatusCode.BACKEND_ERROR, error);
            throw new ServiceException(status);
        }

        try {

            // The body's reader decodes with the declared charset (UTF-8 by default).
            ResponseBody body = response.body();
            Reader reader = body.charStream();

            // \A matches only at the start of the input, so next() returns the whole body as one
            // token; an empty stream gives "".
            Scanner scanner = new Scanner(reader).useDelimiter("\\A");
            String json = scanner.hasNext() ? scanner.next() : "";

            JSONObject entry;
            try {
                entry = new JSONObject(json);
            } catch (JSONException exception) {
                entry = new JSONObject();
            }

            String responseName = name + "Response";
            if (responseName == null || responseName.length() == 0) {
                throw new JSONException("Name must not be empty or null");
            }

            output = entry.getJSONObject(responseName);

        } catch (JSONException exception) {
            Result2 error = new Result2(ErrorCode.INVALID_RESPONSE.getCode(), "Problem parsing/unwrapping response");
            SdkStatus status = new SdkStatus(SdkStatus.SdkStatusCode.BACKEND_ERROR, error);
            throw new ServiceException(status);
        }

        return output;
    }

    /**
     * Wraps value under nameRequest: for example, name login and value {"user":"a"} give
     * {"loginRequest":{"user":"a"}}. This is encoded with the media type's charset and sent as a
     * POST to url.
     */
    public Request buildRequest(String url, String name, JSONObject value) throws JSONException {
        Request result;

        String requestName = name + "Request";
        if (requestName == null || requestName.length() == 0) {
            throw new JSONException("Name must not be empty or null");
        }

        JSONObject json = new JSONObject();
        json.put(requestName, value);

        // Encode the body, adding a UTF-8 charset to the media type when it declares none.
        MediaType mediaType = JSON_MEDIA_TYPE;
        String content = json.toString();
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            Charset declared = mediaType.charset();
            if (declared == null) {
                // A media type without a charset gets UTF-8 appended, so the header and the
                // encoded bytes agree.
                mediaType = MediaType.get(mediaType + "; charset=utf-8");
            } else {
                charset = declared;
            }
        }
        byte[] bytes = content.getBytes(charset);
        int length = bytes.length;
        Util.checkOffsetAndCount(bytes.length, 0, length);
        // The full array from offset 0 is sent, so the body length equals the encoded byte count.
        RequestBody body = RequestBody.create(bytes, mediaType, 0, length);

        result = new Request.Builder()
                .url(url)
                .method("POST", body)
                .build();

        return result;
    }

    /**
     * A slash is added only when missing; a base ending in api and service login give api/Login.
     */
    public String buildUrl(String service) {
        String url = client.baseUrl;

        if (!url.endsWith("/")) {
            url = url + "/";
        }

        url = new StringBuilder(url).append(capitalized(service)).toString();

        return url;
    }

    String capitalized(String value) {
        String result;

        if (value != null && value.length() != 0) {
            // The English locale keeps the capitalisation the same on every device locale, for
            // example for a leading i. Null and empty values are returned unchanged.
            result = value.substring(0, 1).toUpperCase(Locale.ENGLISH) + value.substring(1);
        } else {
            result = value;
        }

        return result;
    }
}
