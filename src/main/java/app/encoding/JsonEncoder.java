package app.encoding;

import com.telmerex.mobile.sdk.core.SdkFailureException;

import org.json.JSONArray;

/**
 * Turns a JSON array of commands into the JSON array of their answers.
 */
public interface JsonEncoder {
    JSONArray encode(JSONArray commands) throws SdkFailureException;
}
