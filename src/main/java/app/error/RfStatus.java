/*
 * Holds immutable BLE and HCE flags, writes them to JSON under ble and hce, and compares and
 * hashes instances by both flags.
 */
package app.error;

import org.json.JSONException;
import org.json.JSONObject;

public final class RfStatus
{
    public final boolean ble;
    public final boolean hce;

    public static JSONObject toJson(RfStatus data) throws JSONException
    {
        JSONObject ret = new JSONObject();

        ret.put("ble", data.ble);
        ret.put("hce", data.hce);

        return ret;
    }

    public RfStatus(boolean ble, boolean hce)
    {
        this.ble = ble;
        this.hce = hce;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        RfStatus rhs = (RfStatus) obj;

        if (ble != rhs.ble)
            return false;

        return hce == rhs.hce;
    }

    @Override
    public int hashCode()
    {
        int ret = 0;

        // Each flag adds 0 or 1: ble true with hce false gives 31 and both true give 32, so the
        // four combinations hash to four different values.
        ret = 31 * ret + (ble ? 1 : 0);
        ret = 31 * ret + (hce ? 1 : 0);

        return ret;
    }

    @Override
    public String toString()
    {
        return "RfInterfaces, BLE:" + ble + ", HCE: " + hce;
    }
}
