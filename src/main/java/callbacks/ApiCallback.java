package callbacks;

import app.api.ApiResult;

import org.json.JSONObject;

/**
 * Receives the outcome of one backend request made through app.api.ApiClient.
 */
public interface ApiCallback {
    void onResult(ApiResult<JSONObject> result);
}
