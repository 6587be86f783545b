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

    public void flush() {
    }
}
