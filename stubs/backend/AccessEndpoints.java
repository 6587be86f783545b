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
 * </ul>
 */
final class AccessEndpoints {
    static final String ACCESS = "api-access/access-control/api/v2/";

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
