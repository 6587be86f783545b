package backend;

import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendStandIn): the building access control
 * (api-access/access-control/api/v2/...).
 * <ul>
 * <li>a tenant's face photo (face-recognition/tenant-photo, CheckFacialRegisteredResp shape): POST registers the
 * photo sent ({email, photo}) for the building location, PUT replaces it (refused when none is registered), GET
 * says whether one is registered (by email and buildingLocationId), DELETE removes it. A photo with no picture
 * in it (empty) is answered with a message, as a photo without a face would be.</li>
 * <li>the floors a user may reach in a building (access/, FloorResp list) and, from a floor, the other floors
 * they may go to (access/destination, GetAuthorisedDestFloorsResp): the building's floors ("floors", seeded for
 * the seeded building) that the user's access ("floorAccess", user id to floor ids) lists.</li>
 * <li>the lifts: whether a position is at the building (access/location: within the building location's radius,
 * "buildingLocations", seeded for the seeded building), a lift called between two floors the user may reach
 * (access/e-lift, CallLiftResp; kept in "liftCalls" under its timestamp, with the lift car given to it; a floor
 * the user may not reach is refused), the called lift's state (access/lift/details, LiftDetailsResp: the car
 * arrives LIFT_TRAVEL_MILLIS after the call) and the gantry pass to a floor (access/qr-data, MakeQrResp; kept in
 * "qrPasses").</li>
 * </ul>
 */
final class AccessEndpoints {
    static final String ACCESS = "api-access/access-control/api/v2/";
    /** How long a called lift takes to come. */
    static final long LIFT_TRAVEL_MILLIS = 2_000;
    /** The seconds the app waits for a called lift. */
    static final int LIFT_WAIT_SECONDS = 60;
    /** Where the seeded building stands. */
    public static final double BUILDING_LATITUDE = 1.2801;
    public static final double BUILDING_LONGITUDE = 103.8509;
    private static final String[] LIFT_CARS = {"A", "B", "C"};

    private AccessEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        String photo = ACCESS + "face-recognition/tenant-photo";

        seedFloors(store);
        backend.on("GET", ACCESS + "access/", request ->
                BackendStandIn.Reply.json(floors(store, request.query.get("userId"), null)));
        backend.on("GET", ACCESS + "access/destination", request -> {
            JsonObject answer = new JsonObject();
            answer.add("authAccess", floors(store, request.query.get("userId"), request.query.get("source")));
            return BackendStandIn.Reply.json(answer);
        });

        backend.on("GET", ACCESS + "access/location", request -> {
            JsonObject location = store.getObject("buildingLocations", request.query.get("buildingLocationId"));
            if (location == null) {
                return BackendStandIn.Reply.json(false);
            }
            double metres = distance(location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble(),
                    Double.parseDouble(request.query.get("latitude")), Double.parseDouble(request.query.get("longitude")));
            return BackendStandIn.Reply.json(metres <= location.get("radius").getAsDouble());
        });
        backend.on("POST", ACCESS + "access/e-lift", request -> {
            JsonObject sent = request.json();
            String userId = sent.get("userId").getAsString();
            String source = sent.get("source").getAsString();
            String destination = sent.get("destination").getAsString();
            if (!reaches(store, userId, source) || !reaches(store, userId, destination) || source.equals(destination)) {
                return BackendStandIn.Reply.error(400, "400", "No lift can be called from level " + source + " to level " + destination);
            }
            long timestamp = System.currentTimeMillis();
            JsonObject call = sent.deepCopy();
            call.addProperty("timestamp", timestamp);
            call.addProperty("waitTime", LIFT_WAIT_SECONDS);
            call.addProperty("carLabel", LIFT_CARS[store.list("liftCalls").size() % LIFT_CARS.length]);
            store.put("liftCalls", String.valueOf(timestamp), call);
            return BackendStandIn.Reply.json(liftState(call, false));
        });
        backend.on("GET", ACCESS + "access/lift/details", request -> {
            JsonObject call = store.getObject("liftCalls", request.query.get("timestamp"));
            if (call == null || !call.get("userId").getAsString().equals(request.query.get("userId"))) {
                return BackendStandIn.Reply.error(404, "404", "No lift call " + request.query.get("timestamp"));
            }
            return BackendStandIn.Reply.json(liftState(call, true));
        });
        backend.on("POST", ACCESS + "access/qr-data", request -> {
            JsonObject sent = request.json();
            if (!reaches(store, sent.get("userId").getAsString(), sent.get("destFloor").getAsString())) {
                return BackendStandIn.Reply.error(400, "400", "No access to level " + sent.get("destFloor").getAsString());
            }
            long timestamp = System.currentTimeMillis();
            JsonObject pass = sent.deepCopy();
            pass.addProperty("timestamp", timestamp);
            String id = store.newId();
            pass.addProperty("encryptedData", "PASS-" + id);
            store.put("qrPasses", id, pass);
            JsonObject answer = new JsonObject();
            answer.addProperty("encryptedData", pass.get("encryptedData").getAsString());
            answer.addProperty("timestamp", timestamp);
            return BackendStandIn.Reply.json(answer);
        });

        backend.on("GET", photo, request ->
                BackendStandIn.Reply.json(answer(store.get("facePhotos", key(request.query.get("email"), request.query.get("buildingLocationId"))) != null, null, null)));

        backend.on("POST", photo, request -> keep(store, request, false));
        backend.on("PUT", photo, request -> keep(store, request, true));

        backend.on("DELETE", photo, request -> {
            boolean removed = store.remove("facePhotos", key(request.query.get("email"), request.query.get("buildingLocationId"))) != null;
            return BackendStandIn.Reply.json(answer(false, removed ? null : "No face photo is registered", null));
        });
    }

    private static BackendStandIn.Reply keep(Store store, BackendStandIn.Request request, boolean replace) {
        JsonObject sent = BackendStandIn.toJson(request.body).getAsJsonObject();
        String email = sent.has("email") ? sent.get("email").getAsString() : "";
        String key = key(email, request.query.get("buildingLocationId"));
        if (replace && store.get("facePhotos", key) == null) {
            return BackendStandIn.Reply.json(answer(false, "No face photo is registered", null));
        }
        if (!sent.has("photo") || sent.get("photo").getAsString().isEmpty()) {
            return BackendStandIn.Reply.json(answer(false, "No face was found in the photo", null));
        }
        JsonObject record = sent.deepCopy();
        record.addProperty("buildingLocationId", request.query.get("buildingLocationId"));
        store.put("facePhotos", key, record);
        return BackendStandIn.Reply.json(answer(true, null, "CARD-" + Math.abs(key.hashCode())));
    }

    private static String key(String email, String buildingLocationId) {
        return email + "@" + buildingLocationId;
    }

    private static JsonObject answer(boolean registered, String message, String cardUid) {
        JsonObject answer = new JsonObject();
        answer.addProperty("faceRegistered", registered);
        answer.addProperty("message", message);
        answer.addProperty("tenantCardUID", cardUid);
        return answer;
    }

    /** The seeded building's floors, and the seeded user's access to three of them (the default floor among them). */
    private static void seedFloors(Store store) {
        String[][] floors = {{"1", "L1 Main Lobby"}, {"3", "Level 3"}, {"5", "Level 5"}, {"12", "Level 12"}};
        for (String[] floor : floors) {
            JsonObject record = new JsonObject();
            record.addProperty("id", floor[0]);
            record.addProperty("name", floor[1]);
            store.put("floors", floor[0], record);
        }
        com.google.gson.JsonArray access = new com.google.gson.JsonArray();
        access.add("1");
        access.add("5");
        access.add("12");
        store.put("floorAccess", Seed.USER_ID, access);
        JsonObject location = new JsonObject();
        location.addProperty("latitude", BUILDING_LATITUDE);
        location.addProperty("longitude", BUILDING_LONGITUDE);
        location.addProperty("radius", 300);
        store.put("buildingLocations", Seed.BUILDING_ID, location);
    }

    /** A call's state: its car with the details, arrived once the lift's travel time has passed. */
    private static JsonObject liftState(JsonObject call, boolean withCar) {
        JsonObject answer = new JsonObject();
        long timestamp = call.get("timestamp").getAsLong();
        if (withCar) {
            answer.addProperty("carLabel", call.get("carLabel").getAsString());
        }
        answer.addProperty("timestamp", timestamp);
        answer.addProperty("waitTime", call.get("waitTime").getAsInt());
        answer.addProperty("hasArrived", System.currentTimeMillis() - timestamp >= LIFT_TRAVEL_MILLIS);
        answer.addProperty("arrivedTimeout", String.valueOf(timestamp + LIFT_TRAVEL_MILLIS + LIFT_WAIT_SECONDS * 1000L));
        return answer;
    }

    private static boolean reaches(Store store, String userId, String floorId) {
        com.google.gson.JsonElement access = store.get("floorAccess", userId);
        return access != null && access.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(floorId));
    }

    /** Metres between two positions (haversine). */
    private static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLatitude = Math.toRadians(latitude2 - latitude1);
        double dLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dLatitude / 2) * Math.sin(dLatitude / 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.sin(dLongitude / 2) * Math.sin(dLongitude / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The floors the user may reach, but [except] (the floor they leave from). */
    private static com.google.gson.JsonArray floors(Store store, String userId, String except) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        com.google.gson.JsonElement access = store.get("floorAccess", userId);
        if (access == null) {
            return list;
        }
        for (com.google.gson.JsonElement id : access.getAsJsonArray()) {
            if (!id.getAsString().equals(except) && store.get("floors", id.getAsString()) != null) {
                list.add(store.get("floors", id.getAsString()));
            }
        }
        return list;
    }
}
