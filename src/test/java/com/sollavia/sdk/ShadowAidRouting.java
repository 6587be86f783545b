package com.sollavia.sdk;

import android.content.ComponentName;
import android.nfc.cardemulation.CardEmulation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The phone's NFC routing table for the tests: Robolectric's CardEmulation has no NFC service
 * behind it, so the AIDs an app registers for its HostApduService are kept here.
 */
@Implements(CardEmulation.class)
public class ShadowAidRouting {
    static final Map<String, List<String>> AIDS = new HashMap<>();

    static String key(ComponentName service, String category) {
        return service.flattenToString() + "/" + category;
    }

    @Implementation
    protected boolean registerAidsForService(ComponentName service, String category, List<String> aids) {
        AIDS.put(key(service, category), new ArrayList<>(aids));
        return true;
    }

    @Implementation
    protected List<String> getAidsForService(ComponentName service, String category) {
        List<String> aids = AIDS.get(key(service, category));
        return aids == null ? null : new ArrayList<>(aids);
    }

    @Implementation
    protected boolean removeAidsForService(ComponentName service, String category) {
        return AIDS.remove(key(service, category)) != null;
    }

    @Resetter
    public static void reset() {
        AIDS.clear();
    }
}
