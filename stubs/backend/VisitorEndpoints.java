package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendStandIn): the visitor invitations (VisitorApi).
 * <ul>
 * <li>inviting guests (POST visitors/entries, a list of AddVisitorReq): each guest becomes an entry
 * ("visitorEntries") with an id and a pass; the answer lists them (VisitorDataResp shape);</li>
 * <li>a host's upcoming invitations (visitors/status) and past ones (visitors/pasts): the entries
 * grouped by company, building, floor and time, soonest first (VisitorResp shape);</li>
 * <li>one guest's invitation card (visitor?visitorId, VisitorInfoResp shape), with the building's
 * address.</li>
 * </ul>
 * Times are kept as "yyyy-MM-dd'T'HH:mm:ss" (the app sends the day as "yyyy-MM-dd" and the time as
 * "hh:mm a" or "HH:mm").
 */
final class VisitorEndpoints {
    static final String ACCESS = "api-access/access-control/api/v2/";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private VisitorEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();

        backend.on("POST", ACCESS + "visitors/entries", request -> {
            JsonArray sent = BackendStandIn.toJson(request.body).getAsJsonArray();
            JsonArray created = new JsonArray();
            for (JsonElement element : sent) {
                JsonObject invite = element.getAsJsonObject();
                String id = store.newId();
                JsonObject entry = invite.deepCopy();
                entry.addProperty("id", id);
                entry.addProperty("localDateTime", dateTime(text(invite.get("inviteDate")), text(invite.get("inviteTime"))));
                entry.getAsJsonObject("guestEntryData").addProperty("encrypted", "PASS-" + id);
                store.put("visitorEntries", id, entry);
                created.add(data(entry));
            }
            return BackendStandIn.Reply.json(created);
        });

        backend.on("GET", ACCESS + "visitors/status", request ->
                BackendStandIn.Reply.json(invitations(store, request.query.get("userId"), false)));

        backend.on("GET", ACCESS + "visitors/pasts", request ->
                BackendStandIn.Reply.json(invitations(store, request.query.get("userId"), true)));

        backend.on("GET", ACCESS + "visitor", request -> {
            JsonObject entry = store.getObject("visitorEntries", request.query.get("visitorId"));
            if (entry == null) {
                return BackendStandIn.Reply.error(404, "404", "No visitor " + request.query.get("visitorId"));
            }
            JsonObject guest = entry.getAsJsonObject("guestEntryData");
            JsonObject host = store.getObject("users", text(entry.get("userId")));
            JsonObject info = new JsonObject();
            info.add("userName", guest.get("name"));
            info.addProperty("company", host == null ? text(entry.get("company")) : text(host.get("userName")));
            info.add("inviteDateTime", entry.get("localDateTime"));
            info.add("inviteFloor", guest.get("accessLevel"));
            info.add("address1", entry.get("buildingName"));
            info.addProperty("address2", "1 Harbour Road");
            info.add("encrypted", guest.get("encrypted"));
            return BackendStandIn.Reply.json(info);
        });
    }

    /** The host's invitations that have (past) or have not yet (upcoming) taken place. */
    private static JsonArray invitations(Store store, String userId, boolean past) {
        String now = LocalDateTime.now().format(ISO);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : store.list("visitorEntries")) {
            entries.add(element.getAsJsonObject());
        }
        entries.sort((a, b) -> text(a.get("localDateTime")).compareTo(text(b.get("localDateTime"))));
        for (JsonObject entry : entries) {
            String when = text(entry.get("localDateTime"));
            if (!text(entry.get("userId")).equals(userId) || (when.compareTo(now) < 0) != past) {
                continue;
            }
            JsonObject guest = entry.getAsJsonObject("guestEntryData");
            String key = text(guest.get("company")) + "|" + text(entry.get("buildingId")) + "|"
                    + text(guest.get("accessLevel")) + "|" + when;
            JsonObject group = groups.get(key);
            if (group == null) {
                JsonObject entryKey = new JsonObject();
                entryKey.add("company", guest.get("company"));
                entryKey.add("buildingName", entry.get("buildingName"));
                entryKey.add("buildingId", entry.get("buildingId"));
                entryKey.add("buildingLocationId", entry.get("buildingLocationId"));
                entryKey.addProperty("localDateTime", when);
                entryKey.add("inviteFloor", guest.get("accessLevel"));
                group = new JsonObject();
                group.add("visitorEntryKeyDTO", entryKey);
                group.add("visitorEntryDataDTOS", new JsonArray());
                groups.put(key, group);
            }
            group.getAsJsonArray("visitorEntryDataDTOS").add(data(entry));
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    /** An entry in the VisitorDataResp shape. */
    private static JsonObject data(JsonObject entry) {
        JsonObject guest = entry.getAsJsonObject("guestEntryData");
        JsonObject guestData = new JsonObject();
        guestData.add("email", guest.get("email"));
        guestData.add("mobileNo", guest.get("mobileNo"));
        guestData.add("name", guest.get("name"));
        guestData.add("company", guest.get("company"));
        guestData.add("encrypted", guest.get("encrypted"));
        guestData.addProperty("isFirstTime", true);
        JsonObject data = new JsonObject();
        data.add("id", entry.get("id"));
        data.add("buildingName", entry.get("buildingName"));
        data.add("inviteDate", entry.get("localDateTime"));
        data.add("isNotifyArrival", entry.get("notifyArrival"));
        data.add("guestEntryData", guestData);
        return data;
    }

    private static String dateTime(String day, String time) {
        LocalTime parsed;
        try {
            parsed = LocalTime.parse(time.trim().toUpperCase(Locale.ENGLISH), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            parsed = LocalTime.parse(time.trim());
        }
        return day + "T" + parsed.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    private static String text(JsonElement element) {
        return BookingEndpoints.text(element);
    }
}
