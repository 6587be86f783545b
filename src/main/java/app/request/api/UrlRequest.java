/*
 * Base for URL-bound JSON requests. It holds the url, the body and the error message, and writes
 * them under the keys "url", "requestbody" (the body's own JSON, nested) and "error_message".
 */
package app.request.api;

import kotlin.jvm.internal.Intrinsics;

import app.request.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlRequest extends JsonRequest {

    public final String url;
    public final JsonBody requestBody;
    public final String errorMessage;

    public UrlRequest(String url, JsonBody requestBody, String errorMessage) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

        this.url = url;
        this.requestBody = requestBody;
        this.errorMessage = errorMessage;

    }

    // Every subclass overrides this
    public JsonBody getRequestBody() {
        throw new NullPointerException();
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObjectJson = super.toJson();
        jSONObjectJson.put("url", this.url);
        // Gets the body through getRequestBody() rather than the requestBody field, so on a direct
        // UrlRequest instance this call throws NullPointerException.
        jSONObjectJson.put("requestbody", getRequestBody().toJson());
        jSONObjectJson.put("error_message", this.errorMessage);
        return jSONObjectJson;
    }
}
