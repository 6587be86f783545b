/*
 * Copies a message into a new JSON object that keeps only the fields its source and destination
 * call for. It copies source, destination and data every time, adds the mobile instance id for MOB
 * sources, and adds fileInfo for LCPROJ destinations.
 */
package app.telmerex.json;

import com.telmerex.mobile.sdk.config.MessageDestination;
import com.telmerex.mobile.sdk.config.MessageSource;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNormalizer {
    public static JSONObject normalize(JSONObject message) throws JSONException {
        JSONObject normalized = new JSONObject();
        String sourceName = message.getString("source");
        // valueOf throws IllegalArgumentException for a name that is not listed, while the listed
        // UNKNOWN value is rejected below as JSONException, so callers can see either exception.
        MessageSource source = MessageSource.valueOf(sourceName);
        normalized.put("source", sourceName);
        switch (source) {
            case MOB:
                normalized.put("sourceId", message.getString("mobileAppInstanceId"));
                break;
            case UNKNOWN:
                throw new JSONException("Invalid data");
            default:
                break;
        }
        String destinationName = message.getString("destination");
        MessageDestination destination = MessageDestination.valueOf(destinationName);
        normalized.put("destination", destinationName);
        // Destinations other than LCPROJ and UNKNOWN add nothing, so their fileInfo is dropped.
        switch (destination) {
            case LCPROJ:
                normalized.put("fileInfo", message.getJSONObject("fileInfo"));
                break;
            case UNKNOWN:
                throw new JSONException("Invalid data");
            default:
                break;
        }
        // data must be present as a string; a missing key throws JSONException.
        normalized.put("data", message.getString("data"));
        return normalized;
    }
}
