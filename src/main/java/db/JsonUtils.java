package db;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** JSON through one Gson instance. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> String toJson(T value) {
        return GSON.toJson(value);
    }

    public static String objToJson(Object value) {
        return GSON.toJson(value);
    }

    public static String beanToJson(Object value) {
        return GSON.toJson(value);
    }

    public static String toJsonString(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T gsonToBean(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
