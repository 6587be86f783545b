package push;

/**
 * Process-wide flags of the push registration: the device's push token once the push SDK reports
 * it, the SDK's system token, whether the user's contact key has been registered with the push
 * service, and whether a login screen is showing.
 */
public final class ActivityFlags {
    public static boolean pushTokenSaved;
    public static boolean contactKeyRegistered;
    public static boolean visible;
    public static boolean resumed;

    private static String pushToken;
    private static String systemToken;

    private ActivityFlags() {
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static void setSystemToken(String token) {
        systemToken = token;
    }
}
