package db;

/**
 * The width of the device's screen in pixels, kept by the launch screen for the screens that lay
 * out to it (screenWidth; deviceWidth is the same measure under the name the banner reads).
 */
public final class ScreenUtils {
    public static int screenWidth;
    public static int deviceWidth;

    private ScreenUtils() {
    }
}
