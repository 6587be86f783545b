package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendStandIn): the meeting-room bookings
 * (MeetingRoomBookingApi; answers in the gateway envelope BaseResponse: status "0000", data).
 * <ul>
 * <li>the rooms of a day with their bookings (booking/list, GetBookingsReq in, GetBookingsResp
 * out: the rooms under "object"), filtered by floor, capacity ("1-4", "5-9", "10 and above") and, when a time is given, the
 * rooms free over it;</li>
 * <li>a booking made (POST booking, CreateBookingReq), read (GET booking/{id}, GetBookingByIdResp:
 * the booking and its room), changed (PUT, UpdateBookingReq) and deleted (DELETE);</li>
 * <li>my bookings (booking/app/list, GetMyBookingsReq): the user's (by e-mail) upcoming ones
 * (isComplete 0, not yet ended) or past ones (1), soonest first, ten a page (GetMyBookingsResp);</li>
 * <li>the two check-ins (checkIn/first, checkIn/second): the booking's status goes to 2, then 3.</li>
 * </ul>
 * Rooms ("meetingRooms", MeetingRoomResp shape) are the building's, seeded at the start; bookings
 * ("bookings", BookingResp shape) are what the app sends. Times are "yyyy-MM-dd HH:mm:ss".
 */
final class BookingEndpoints {
    static final String BOOKING = "api-meeting/api/v1/meeting-rooms/booking";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BookingEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("POST", BOOKING + "/list", request -> {
            JsonObject criteria = request.json().getAsJsonObject("object");
            String date = text(criteria.get("meetingDate"));
            List<String> floors = strings(criteria.get("floorList"));
            List<String> capacities = strings(criteria.get("capacityList"));
            String from = text(criteria.get("startTime"));
            String to = text(criteria.get("endTime"));
            JsonArray rooms = new JsonArray();
            for (JsonElement element : store.list("meetingRooms")) {
                JsonObject room = element.getAsJsonObject();
                if (!floors.isEmpty() && !floors.contains(text(room.get("meetingFloor")))) {
                    continue;
                }
                if (!capacities.isEmpty() && !capacities.contains(capacityGroup(room.get("roomCapacity").getAsInt()))) {
                    continue;
                }
                JsonArray bookList = new JsonArray();
                boolean busy = false;
                for (JsonObject booking : bookings(store)) {
                    if (text(booking.get("meetingRoomId")).equals(text(room.get("meetingRoomId")))
                            && text(booking.get("startTime")).startsWith(date)) {
                        JsonObject item = new JsonObject();
                        item.add("bookedUser", bookedUser(store, text(booking.get("bookingUserId"))));
                        item.add("cdlBooking", booking);
                        bookList.add(item);
                        busy |= from != null && to != null && overlaps(booking, from, to);
                    }
                }
                if (busy) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.addProperty("date", date);
                info.add("bookList", bookList);
                JsonArray infoList = new JsonArray();
                infoList.add(info);
                JsonObject entry = new JsonObject();
                entry.add("meetingRoomRes", room);
                entry.add("bookedInfoList", infoList);
                rooms.add(entry);
            }
            JsonObject data = new JsonObject();
            data.add("object", rooms);
            return ok(data);
        });

        backend.on("POST", BOOKING, request -> {
            JsonObject sent = request.json().getAsJsonObject("object");
            String id = store.newId();
            JsonObject booking = sent.deepCopy();
            booking.addProperty("bookingId", Integer.parseInt(id));
            booking.addProperty("bookingStatus", 1);
            booking.addProperty("meetingDate", dayOf(text(sent.get("meetingDate"))) + " 00:00:00");
            JsonObject user = store.getObject("users", text(sent.get("bookingUserId")));
            if (user != null) {
                booking.addProperty("email", text(user.get("loginEmail")));
                booking.addProperty("userName", text(user.get("userName")));
            }
            store.put("bookings", id, booking);
            return ok(null);
        });

        backend.on("GET", BOOKING + "/{id}", request -> {
            JsonObject booking = store.getObject("bookings", request.param("id"));
            if (booking == null) {
                return BackendStandIn.Reply.json(envelope("1001", "No booking " + request.param("id"), null));
            }
            JsonObject data = new JsonObject();
            data.add("cdlBooking", booking);
            data.add("cdlMeetingRoomInfo", store.get("meetingRooms", text(booking.get("meetingRoomId"))));
            return ok(data);
        });

        backend.on("PUT", BOOKING + "/{id}", request -> {
            JsonObject booking = store.getObject("bookings", request.param("id"));
            if (booking == null) {
                return BackendStandIn.Reply.json(envelope("1001", "No booking " + request.param("id"), null));
            }
            JsonObject sent = request.json().getAsJsonObject("object");
            for (String field : sent.keySet()) {
                booking.add(field, sent.get(field));
            }
            booking.addProperty("meetingDate", dayOf(text(sent.get("meetingDate"))) + " 00:00:00");
            store.put("bookings", request.param("id"), booking);
            return ok(null);
        });

        backend.on("DELETE", BOOKING + "/{id}", request -> store.remove("bookings", request.param("id")) == null
                ? BackendStandIn.Reply.json(envelope("1001", "No booking " + request.param("id"), null))
                : ok(null));

        backend.on("POST", BOOKING + "/app/list", request -> {
            JsonObject body = request.json();
            JsonObject criteria = body.getAsJsonObject("object");
            JsonObject param = body.getAsJsonObject("commonParam");
            boolean past = criteria.get("isComplete").getAsInt() == 1;
            String email = text(criteria.get("email"));
            String day = text(criteria.get("bookTime"));
            String now = LocalDateTime.now().format(TIME);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject booking : bookings(store)) {
                boolean ended = text(booking.get("endTime")).compareTo(now) < 0;
                if (email.equalsIgnoreCase(text(booking.get("email"))) && ended == past
                        && (day == null || day.isEmpty() || text(booking.get("startTime")).startsWith(day))) {
                    mine.add(booking);
                }
            }
            mine.sort(Comparator.comparing(booking -> text(booking.get("startTime"))));
            int page = param.get("page").getAsInt();
            int size = param.has("pageSize") ? param.get("pageSize").getAsInt() : 10;
            int pages = (mine.size() + size - 1) / size;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                JsonObject booking = mine.get(i);
                JsonObject room = store.getObject("meetingRooms", text(booking.get("meetingRoomId")));
                JsonObject item = new JsonObject();
                item.add("bookingId", booking.get("bookingId"));
                item.add("startTime", booking.get("startTime"));
                item.add("endTime", booking.get("endTime"));
                item.add("roomName", room.get("roomName"));
                item.add("roomPhotoUrl", room.get("roomPhotoUrl"));
                list.add(item);
            }
            JsonObject info = new JsonObject();
            info.addProperty("isFirstPage", page == 1);
            info.add("list", list);
            info.addProperty("nextPage", page < pages ? page + 1 : 0);
            info.addProperty("pageNum", page);
            info.addProperty("pageSize", size);
            info.addProperty("pages", pages);
            info.addProperty("total", mine.size());
            JsonObject data = new JsonObject();
            data.add("bookInfo", info);
            return ok(data);
        });

        backend.on("PUT", BOOKING + "/checkIn/first", request -> checkIn(store, request, 2));
        backend.on("PUT", BOOKING + "/checkIn/second", request -> checkIn(store, request, 3));
    }

    private static BackendStandIn.Reply checkIn(Store store, BackendStandIn.Request request, int status) {
        JsonObject sent = request.json().getAsJsonObject("object");
        String id = text(sent.get("bookingId"));
        JsonObject booking = store.getObject("bookings", id);
        if (booking == null) {
            return BackendStandIn.Reply.json(envelope("1001", "No booking " + id, null));
        }
        booking.addProperty("bookingStatus", status);
        store.put("bookings", id, booking);
        return ok(null);
    }

    static void seed(Store store) {
        store.put("meetingRooms", "1", room(1, "Harbour Room", "10", 4));
        store.put("meetingRooms", "2", room(2, "Summit Room", "11", 8));
        store.put("meetingRooms", "3", room(3, "Skyline Boardroom", "36", 12));
    }

    private static JsonObject room(int id, String name, String floor, int capacity) {
        JsonObject room = new JsonObject();
        room.addProperty("meetingRoomId", id);
        room.addProperty("roomName", name);
        room.addProperty("location", "Nexus Tower, Level " + floor);
        room.addProperty("meetingFloor", floor);
        room.addProperty("roomCapacity", String.valueOf(capacity));
        room.addProperty("roomPhotoUrl", "");
        room.addProperty("roomOpenTime", "09:00");
        room.addProperty("roomCloseTime", "17:00");
        JsonArray equipment = new JsonArray();
        equipment.add("TV");
        equipment.add("Whiteboard");
        room.add("cdlMeetingEquipmentInfoList", equipment);
        return room;
    }

    private static String capacityGroup(int capacity) {
        return capacity <= 4 ? "1-4" : capacity <= 9 ? "5-9" : "10 and above";
    }

    private static JsonObject bookedUser(Store store, String userId) {
        JsonObject user = store.getObject("users", userId);
        JsonObject bookedUser = new JsonObject();
        bookedUser.addProperty("userId", userId);
        if (user != null) {
            bookedUser.add("name", user.get("userName"));
            bookedUser.add("phone", user.get("contactNo"));
            bookedUser.add("countryCode", user.get("contactIdd"));
        }
        return bookedUser;
    }

    private static boolean overlaps(JsonObject booking, String from, String to) {
        return text(booking.get("startTime")).compareTo(to) < 0 && text(booking.get("endTime")).compareTo(from) > 0;
    }

    private static List<JsonObject> bookings(Store store) {
        List<JsonObject> bookings = new ArrayList<>();
        for (JsonElement element : store.list("bookings")) {
            bookings.add(element.getAsJsonObject());
        }
        return bookings;
    }

    private static List<String> strings(JsonElement element) {
        List<String> values = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement value : element.getAsJsonArray()) {
                values.add(value.getAsString());
            }
        }
        return values;
    }

    /** The day of a "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" value. */
    private static String dayOf(String value) {
        return value == null || value.length() < 10 ? value : value.substring(0, 10);
    }

    static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static JsonObject envelope(String status, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return envelope;
    }

    static BackendStandIn.Reply ok(JsonElement data) {
        return BackendStandIn.Reply.json(envelope("0000", "success", data));
    }
}
