package util;

/** Version numbers such as "3.2.4". */
public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * Compares two dotted versions part by part as numbers; a missing or non-numeric part counts
     * as 0, so "3.2" equals "3.2.0". Returns 1 when first is newer, -1 when older, 0 when equal.
     */
    public static int compare(String first, String second) {
        String[] a = first == null ? new String[0] : first.trim().split("\\.");
        String[] b = second == null ? new String[0] : second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? part(a[i]) : 0;
            int y = i < b.length ? part(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static int part(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
