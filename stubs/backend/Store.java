package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the backend stand-in (see BackendStandIn): its memory. Named collections of JSON records
 * keyed by id, in insertion order; nothing is written to disk, a new stand-in starts from the seed.
 */
public final class Store {
    private final Map<String, Map<String, JsonElement>> collections = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** A fresh id for a record the stand-in creates. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public synchronized void put(String collection, String id, Object record) {
        collections.computeIfAbsent(collection, name -> new LinkedHashMap<>()).put(id, BackendStandIn.toJson(record));
    }

    public synchronized JsonElement get(String collection, String id) {
        Map<String, JsonElement> records = collections.get(collection);
        return records == null ? null : records.get(id);
    }

    public synchronized JsonObject getObject(String collection, String id) {
        JsonElement record = get(collection, id);
        return record == null ? null : record.getAsJsonObject();
    }

    public synchronized JsonElement remove(String collection, String id) {
        Map<String, JsonElement> records = collections.get(collection);
        return records == null ? null : records.remove(id);
    }

    public synchronized List<JsonElement> list(String collection) {
        Map<String, JsonElement> records = collections.get(collection);
        return records == null ? new ArrayList<>() : new ArrayList<>(records.values());
    }

    public synchronized List<String> ids(String collection) {
        Map<String, JsonElement> records = collections.get(collection);
        return records == null ? new ArrayList<>() : new ArrayList<>(records.keySet());
    }

    /** The first record whose string field equals the value, or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        for (JsonElement record : list(collection)) {
            JsonObject object = record.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }
}
