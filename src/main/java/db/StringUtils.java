package db;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.resources6.DrawableIds;

/**
 * String, list and click helpers shared by the screens. Every click check (canClick,
 * isClickAllowed, isFastClick, ...) reads one shared clock: a tap within CLICK_INTERVAL_MS of the
 * last accepted tap is refused.
 */
public final class StringUtils {
    public static final long CLICK_INTERVAL_MS = 500L;
    private static long lastClickTime = -1L;
    private static final Gson GSON = new Gson();

    private StringUtils() {
    }

    public static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }

    public static boolean isEmptyText(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    public static String normalize(String value) {
        return trim(value);
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String nvl(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String asString(Object value) {
        return nvl(value);
    }

    public static String valueOf(Object value) {
        return nvl(value);
    }

    public static String concat(String first, String second) {
        return nullToEmpty(first) + nullToEmpty(second);
    }

    public static int toInt(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(nvl(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long toLong(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return Long.parseLong(nvl(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** First letters of the first and the last word, e.g. "Ann Lee Tan" gives "AT". */
    public static String getInitials(String name) {
        String[] words = trim(name).split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) return "";
        String initials = words[0].substring(0, 1);
        if (words.length > 1) initials += words[words.length - 1].substring(0, 1);
        return initials;
    }

    public static String getFirstName(String name) {
        return trim(name).split("\\s+")[0];
    }

    public static <T> List<T> copyList(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static <T> List<T> copyOf(List<T> list) {
        return copyList(list);
    }

    public static <T> List<T> safeList(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> nvlList(List<T> list) {
        return safeList(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> castList(Object list) {
        List<T> result = new ArrayList<>();
        if (list instanceof Collection) result.addAll((Collection<T>) list);
        return result;
    }

    /** A copy whose items are new objects too (each item goes through JSON), so edits to the copy leave the source alone. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> list) {
        List<T> copy = new ArrayList<>();
        if (list == null) return copy;
        for (T item : list) {
            copy.add(item == null ? null : (T) GSON.fromJson(GSON.toJson(item), item.getClass()));
        }
        return copy;
    }

    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < CLICK_INTERVAL_MS) return false;
        lastClickTime = now;
        return true;
    }

    public static boolean canClick() {
        return isClickAllowed();
    }

    public static boolean isFastClick() {
        return isClickAllowed();
    }

    public static boolean isFastClickAllowed() {
        return isClickAllowed();
    }

    public static boolean canProceed() {
        return isClickAllowed();
    }

    public static boolean isReady() {
        return isClickAllowed();
    }

    public static boolean isNetworkAvailable() {
        Context context = ResourceUtils.getContext();
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(nullToEmpty(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return nullToEmpty(value);
        }
    }

    /** Decodes a Base64 text (the form non-http links arrive in). */
    public static String decodeToString(String value) {
        return new String(Base64.decode(nullToEmpty(value), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static Object toTag(String value) {
        return value;
    }

    public static String toInboxItemValue(String json) {
        return nullToEmpty(json);
    }

    public static int adjustIndex(int index) {
        return index;
    }

    /** The inbox icon for a message status. */
    public static int statusLabelFor(int statusCode) {
        return DrawableIds.ic_inbox;
    }
}
