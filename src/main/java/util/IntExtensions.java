package util;

/** Int flags the backend sends for yes/no values. */
public final class IntExtensions {
    private IntExtensions() {
    }

    /** 1 (or any non-zero value) is yes, 0 is no. */
    public static boolean toBoolean(int value) {
        return value != 0;
    }
}
