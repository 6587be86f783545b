package backend;

import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendStandIn): what the inbox's messages open.
 * <ul>
 * <li>an announcement (GET api-home/home/api/v2/announcements/{id}, AnnouncementNotificationResponse shape), as
 * kept in the "announcements" collection (a test or a seed puts them there); an unknown id is a 404.</li>
 * </ul>
 */
final class InboxEndpoints {
    private InboxEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        backend.on("GET", "api-home/home/api/v2/announcements/{id}", request -> {
            JsonObject announcement = store.getObject("announcements", request.param("id"));
            return announcement == null
                    ? BackendStandIn.Reply.error(404, "404", "No announcement " + request.param("id"))
                    : BackendStandIn.Reply.json(announcement);
        });
    }
}
