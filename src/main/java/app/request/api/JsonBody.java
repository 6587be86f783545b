/*
 * Base request body whose toJson starts subclasses from an empty JSON object.
 */
package app.request.api;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBody {


    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
