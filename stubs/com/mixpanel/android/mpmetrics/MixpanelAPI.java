package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Mixpanel client (com.mixpanel.android:mixpanel-android, not served): one instance
 * per project token, keeping the identified user; events are dropped and nothing is sent anywhere.
 */
public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    private String distinctId;
    private final JSONObject superProperties = new JSONObject();

    public static MixpanelAPI getInstance(Context context, String token) {
        synchronized (INSTANCES) {
            MixpanelAPI instance = INSTANCES.get(token);
            if (instance == null) {
                instance = new MixpanelAPI();
                INSTANCES.put(token, instance);
            }
            return instance;
        }
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    /** Keeps the properties to go with every later event. */
    public void registerSuperProperties(JSONObject properties) {
        java.util.Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.get(key));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void flush() {
    }
}
