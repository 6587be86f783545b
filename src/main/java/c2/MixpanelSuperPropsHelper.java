package c2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the user's context as Mixpanel super properties, sent with every later event: the
 * selected site (building), the company and whether the user is in work mode.
 */
public final class MixpanelSuperPropsHelper {
    public static final MixpanelSuperPropsHelper INSTANCE = new MixpanelSuperPropsHelper();

    private MixpanelSuperPropsHelper() {
    }

    public void registerSuperProperties(MixpanelAPI mixpanel, String siteName, String company, boolean workActive) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("Site", siteName);
            properties.put("Company", company);
            properties.put("Work Mode", workActive);
            mixpanel.registerSuperProperties(properties);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
