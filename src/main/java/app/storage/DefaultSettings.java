package app.storage;

import com.telmerex.mobile.sdk.config.PlatformType;
import com.telmerex.mobile.sdk.config.PushProvider;
import com.telmerex.mobile.sdk.config.VerbosityLevel;

/**
 * Values a new SDK store starts with.
 */
public final class DefaultSettings {
    public static final VerbosityLevel POWER_LEVEL = VerbosityLevel.high;
    public static final PushProvider PUSH_PROVIDER = PushProvider.UNKNOWN;
    public static final PlatformType PLATFORM = PlatformType.ANDROID;

    private DefaultSettings() {
    }
}
