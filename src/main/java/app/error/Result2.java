/*
 * Carries a numeric result code and a description, which default to 0 and OK, and maps them to and
 * from a JSON object with code and description keys.
 */
package app.error;

import org.json.JSONException;
import org.json.JSONObject;

public final class Result2
{
    public int code = 0;
    public String description = "OK";

    public static JSONObject toJson(Result2 data) throws JSONException
    {
        JSONObject ret = new JSONObject();

        ret.put("code", data.code);
        ret.put("description", data.description);
        return ret;
    }

    public Result2() {
    }

    public Result2(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public Result2(JSONObject jsonObject) throws JSONException
    {
        // Throws JSONException when either key is missing.
        this.code = jsonObject.getInt("code");
        this.description = jsonObject.getString("description");
    }

    @Override
    public String toString() {
        return "code: " + code + ", description: " + description;
    }
}
