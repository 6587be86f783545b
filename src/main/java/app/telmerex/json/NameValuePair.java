/*
 * Mutable pair of a name and a value that serialises to a JSON object with the keys name and
 * value.
 */
package app.telmerex.json;

import org.json.JSONException;
import org.json.JSONObject;

public class NameValuePair {
    public String name;
    public String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * A null field leaves that key out, because org.json removes a key when put is given null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("name", this.name);
        jSONObject.put("value", this.value);
        return jSONObject;
    }
}
