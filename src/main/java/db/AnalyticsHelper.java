package db;

import com.zenneto.citynexus.analytics.EventTracker;

/**
 * Small analytics helpers: the values screens attach to events and the user properties kept for
 * every event (tab, user mode, company).
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /** A value as it goes into an event: trimmed, never null. */
    public static String sanitize(String value) {
        return StringUtils.trim(value);
    }

    public static String toTrackValue(String value) {
        return sanitize(value);
    }

    public static void trackTab(String tab) {
        EventTracker.INSTANCE.setSuperProperty("tab", tab);
    }

    public static void trackUserMode(String userMode) {
        EventTracker.INSTANCE.setSuperProperty("user_mode", userMode);
    }

    public static void trackCompanyName(String companyName) {
        EventTracker.INSTANCE.setSuperProperty("company_name", companyName);
    }

    public static void setCompanyId(String companyId) {
        EventTracker.INSTANCE.setSuperProperty("company_id", companyId);
    }
}
