package app.telmerex.json;

import com.telmerex.mobile.sdk.config.MessageDestination;
import com.telmerex.mobile.sdk.config.MessageSource;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNormalizer {
    /**
     * The output always holds source, destination and data. sourceId is added only for MOB, and
     * fileInfo only for LCPROJ.
     */
    public static JSONObject normalize(JSONObject jSONObject) throws JSONException {
        JSONObject jSONObject2 = new JSONObject();
        String string = jSONObject.getString("source");
        // A name outside the enum makes valueOf throw IllegalArgumentException rather than
        // JSONException.
        MessageSource source = MessageSource.valueOf(string);
        // The raw input string is copied. It equals the enum name because valueOf succeeded.
        jSONObject2.put("source", string);
        switch (source) {
            case MOB:
                jSONObject2.put("sourceId", jSONObject.getString("mobileAppInstanceId"));
                break;
            case UNKNOWN:
                // UNKNOWN is rejected explicitly even though the name parses.
                throw new JSONException("Invalid data");
            default:
                break;
        }
        String string2 = jSONObject.getString("destination");
        MessageDestination destination = MessageDestination.valueOf(string2);
        jSONObject2.put("destination", string2);
        switch (destination) {
            case LCPROJ:
                jSONObject2.put("fileInfo", jSONObject.getJSONObject("fileInfo"));
                break;
            case UNKNOWN:
                throw new JSONException("Invalid data");
            default:
                break;
        }
        // "data" must be present as a string. Its absence throws after the other checks have
        // passed.
        jSONObject2.put("data", jSONObject.getString("data"));
        return jSONObject2;
    }
}
