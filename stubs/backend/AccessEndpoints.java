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
 * </ul>
 */
final class AccessEndpoints {
    static final String ACCESS = "api-access/access-control/api/v2/";

    private AccessEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        String photo = ACCESS + "face-recognition/tenant-photo";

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
}
