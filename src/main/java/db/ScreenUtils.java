package db;

/**
 * The screen's width in pixels, as the launch screen measured it (StartScreen.onCreate).
 */
public final class ScreenUtils {
    public static int screenWidth;

    private ScreenUtils() {
    }
}
