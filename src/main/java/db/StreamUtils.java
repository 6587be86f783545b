package db;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helpers for java.util.stream pipelines.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * A filter that lets through the first element of each key and drops later ones with the same
     * key, e.g. stream.filter(distinctByKey(Item::getId)).
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return element -> seen.add(keyExtractor.apply(element));
    }
}
