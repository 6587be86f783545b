/*
 * Runs a batch of seData commands through the card session one JSON object at a time and returns
 * the answers in a JSON array. Each answer keeps its command's operationId. Any failure ends the
 * whole batch with an SdkFailureException.
 */
package app.telmerex;

import app.codec.CardSession;
import app.codec.MobileSdkSession;
import app.encoding.JsonEncoder;
import app.error.Result2;

import com.telmerex.mobile.sdk.statuses.StatusException;
import com.telmerex.mobile.sdk.core.SdkFailureException;
import com.telmerex.mobile.sdk.core.SdkStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCommandHandler implements JsonEncoder {
    public CardSession session;

    public JsonCommandHandler(CardSession session) {
        this.session = session;
    }

    /**
     * Output index i answers input index i. The first failure discards every answer built so far.
     */
    public JSONArray encode(JSONArray commands) throws SdkFailureException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < commands.length(); i++) {
            try {
                JSONObject command = commands.getJSONObject(i);
                String seData = command.getString("seData");
                long operationId = command.getLong("operationId");
                // The session must be a MobileSdkSession. Otherwise the cast throws
                // ClassCastException, which the catches below do not handle.
                seData = ((MobileSdkSession) session).exchangePluginData(seData);
                JSONObject response = new JSONObject();
                response.put("seData", seData);
                response.put("operationId", operationId);
                result.put(response);
            } catch (JSONException e) {
                // A missing or mistyped seData or operationId field lands here and is reported
                // with GENERAL_ERROR and result code 1.
                Result2 errorResult = new Result2(1, "Error while encode se commands");
                SdkStatus status = new SdkStatus(SdkStatus.SdkStatusCode.GENERAL_ERROR, errorResult);
                throw new SdkFailureException(status, e);
            } catch (StatusException e) {
                throw new SdkFailureException(e.status, e);
            }
        }
        return result;
    }
}
