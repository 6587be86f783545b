package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the home tabs.
 * <ul>
 * <li>the feed (HappeningsApi.getHappenings, HappeningsResp shape): the hero bar and the blocks of
 * the Work or Personal page, each block with its happenings;</li>
 * <li>all happenings, paged and filtered by page, block and categories (getCompletedHappenings,
 * GetHappeningsCompleteResp shape), and the categories (getHappeningCategories);</li>
 * <li>the happenings of a property (ArticleApi.fetchHappenings, HappeningsResp shape): those kept
 * with its "propertyId";</li>
 * <li>a company's onboarding assignments in a building (ManagementApi.getCompanyAssignments,
 * AssignmentsCompany shape) and its general information (CompanyApi.getGeneralInfo,
 * GeneralInfoResp shape);</li>
 * <li>the ongoing notifications of a user and dismissing one (NotificationApi,
 * NotificationOnGoingBean shape): a dismissed one is no longer listed for that user.</li>
 * <li>a user's e-card in a company (ECardApi.getECard, as plain text): the card's QR content in the shape of
 * app.request.api.ECardBody, made from the user and the company asked for.</li>
 * </ul>
 * Happenings ("happenings": the HeroBarResp shape plus "blockId", the block it is shown in, and
 * "heroBar", shown on the hero bar), their blocks ("happeningBlocks": BlockResp shape without the
 * list) and categories ("happeningCategories") are CMS content only the backend makes: a few are
 * seeded at the start ({@link #seed}).
 */
final class HomeEndpoints {
    static final String CMS = "api-external/external/api/v2/cms/happenings";

    private HomeEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("GET", CMS, request -> {
            String page = request.query.get("WorkOrPersonal");
            JsonArray heroBar = new JsonArray();
            for (JsonObject happening : happenings(store)) {
                if (isHeroBar(happening) && samePage(happening.get("workOrPersonal"), page)) {
                    heroBar.add(happening);
                }
            }
            List<JsonObject> blocks = new ArrayList<>();
            for (JsonElement element : store.list("happeningBlocks")) {
                if (samePage(element.getAsJsonObject().get("workPersonal"), page)) {
                    blocks.add(element.getAsJsonObject());
                }
            }
            blocks.sort(Comparator.comparingInt(block -> block.get("order").getAsInt()));
            JsonArray blockList = new JsonArray();
            for (JsonObject block : blocks) {
                JsonObject copy = block.deepCopy();
                JsonArray list = new JsonArray();
                for (JsonObject happening : happenings(store)) {
                    if (block.get("blockId").getAsString().equals(text(happening.get("blockId")))) {
                        list.add(happening);
                    }
                }
                copy.add("happeningList", list);
                blockList.add(copy);
            }
            JsonObject feed = new JsonObject();
            feed.add("blockList", blockList);
            feed.add("heroBarList", heroBar);
            return BackendStandIn.Reply.json(feed);
        });

        backend.on("GET", CMS + "/complete", request -> {
            int pageIndex = Integer.parseInt(request.query.getOrDefault("pageIndex", "1"));
            int pageSize = Integer.parseInt(request.query.getOrDefault("pageSize", "10"));
            String page = request.query.get("workOrPersonal");
            String blockId = request.query.get("blockId");
            String categoryIds = request.query.get("categoryIds");
            List<String> categories = categoryIds == null || categoryIds.isEmpty()
                    ? new ArrayList<>() : Arrays.asList(categoryIds.split(","));
            List<JsonObject> matching = new ArrayList<>();
            JsonArray heroBar = new JsonArray();
            for (JsonObject happening : happenings(store)) {
                if (!samePage(happening.get("workOrPersonal"), page)) {
                    continue;
                }
                if (isHeroBar(happening)) {
                    heroBar.add(happening);
                }
                if ((blockId == null || blockId.equals(text(happening.get("blockId"))))
                        && (categories.isEmpty() || hasCategory(happening, categories))) {
                    matching.add(happening);
                }
            }
            JsonArray items = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i >= 0 && i < matching.size() && i < pageIndex * pageSize; i++) {
                items.add(matching.get(i));
            }
            JsonObject result = new JsonObject();
            result.addProperty("pageIndex", pageIndex);
            result.addProperty("pageSize", pageSize);
            result.addProperty("totalPages", (matching.size() + pageSize - 1) / pageSize);
            result.addProperty("totalRecords", matching.size());
            result.add("heroBarList", heroBar);
            result.add("categories", categoryList(store));
            result.add("items", items);
            return BackendStandIn.Reply.json(result);
        });

        backend.on("GET", CMS + "/categories", request -> BackendStandIn.Reply.json(categoryList(store)));

        // the happenings of a property (ArticleApi.fetchHappenings): those kept with its "propertyId", as one block
        backend.on("GET", "api-home/home/api/v2/happenings/properties/{propertyId}", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject happening : happenings(store)) {
                if (request.param("propertyId").equals(text(happening.get("propertyId")))) {
                    list.add(happening);
                }
            }
            JsonArray blockList = new JsonArray();
            if (list.size() > 0) {
                JsonObject block = block("property-" + request.param("propertyId"), "Home", 1, "imageAndText", false, "Personal");
                block.add("happeningList", list);
                blockList.add(block);
            }
            JsonObject feed = new JsonObject();
            feed.add("blockList", blockList);
            feed.add("heroBarList", new JsonArray());
            return BackendStandIn.Reply.json(feed);
        });

        backend.on("GET", "api-management/management/api/v2/onboardings/buildings/{buildingId}/companies/{companyId}", request -> {
            JsonArray assignments = new JsonArray();
            for (JsonElement element : store.list("assignments")) {
                JsonObject assignment = element.getAsJsonObject();
                if (request.param("buildingId").equals(text(assignment.get("buildingId")))
                        && request.param("companyId").equals(text(assignment.get("companyId")))) {
                    assignments.add(assignment);
                }
            }
            return BackendStandIn.Reply.json(assignments);
        });

        backend.on("GET", "api-management/management/api/v2/companies/extended/general-info", request -> {
            JsonElement info = store.get("generalInfo", request.query.get("companyId"));
            return info == null ? BackendStandIn.Reply.error(404, "404", "No general information for " + request.query.get("companyId"))
                    : BackendStandIn.Reply.json(info);
        });

        backend.on("GET", "api-notification2/notification/api/v1/push-notifications/ongoing", request -> {
            String userId = request.query.get("userId");
            JsonArray ongoing = new JsonArray();
            for (JsonElement element : store.list("ongoingNotifications")) {
                JsonObject notification = element.getAsJsonObject();
                if (store.get("dismissedNotifications", userId + "/" + text(notification.get("notificationId"))) == null) {
                    ongoing.add(notification);
                }
            }
            return BackendStandIn.Reply.json(ongoing);
        });

        backend.on("POST", "api-notification2/notification/api/v1/push-notifications/dismiss", request -> {
            String userId = request.query.get("userId");
            String notificationId = request.query.get("notificationId");
            if (store.get("ongoingNotifications", notificationId) == null) {
                return BackendStandIn.Reply.error(404, "404", "No notification " + notificationId);
            }
            JsonObject dismissal = new JsonObject();
            dismissal.addProperty("userId", userId);
            dismissal.addProperty("notificationId", notificationId);
            store.put("dismissedNotifications", userId + "/" + notificationId, dismissal);
            return BackendStandIn.Reply.json(dismissal);
        });

        backend.on("GET", "api-management/management/api/v2/user/e-card", request -> {
            JsonObject user = store.getObject("users", request.query.get("userId"));
            JsonObject company = store.getObject("companies", request.query.get("companyId"));
            if (user == null || company == null) {
                return BackendStandIn.Reply.error(404, "404", "No e-card for this user and company");
            }
            JsonObject card = new JsonObject();
            card.addProperty("user_id", text(user.get("id")));
            card.addProperty("login_email", text(user.get("loginEmail")));
            card.addProperty("work_email", text(company.get("workEmail")));
            card.addProperty("company_id", text(company.get("id")));
            return new BackendStandIn.Reply(200, "text/plain; charset=utf-8", card.toString());
        });
    }

    /** The CMS content at the start: two categories, a block of each kind per page and a few happenings. */
    static void seed(Store store) {
        store.put("happeningCategories", "c1", category("c1", "Food & Drinks"));
        store.put("happeningCategories", "c2", category("c2", "Wellness"));
        store.put("happeningBlocks", "b-work-events", block("b-work-events", "What's on at work", 1, "imageAndText", true, "Work"));
        store.put("happeningBlocks", "b-work-deals", block("b-work-deals", "Deals near the office", 2, "image", false, "Work"));
        store.put("happeningBlocks", "b-play-events", block("b-play-events", "This weekend", 1, "imageAndText", true, "Personal"));
        store.put("happeningBlocks", "b-play-deals", block("b-play-deals", "Offers for you", 2, "image", false, "Personal"));
        store.put("happenings", "h1", happening("h1", "Lunchtime yoga", "Work", "b-work-events", false, "c2"));
        store.put("happenings", "h2", happening("h2", "Coffee tasting", "Work", "b-work-events", false, "c1"));
        store.put("happenings", "h3", happening("h3", "Nexus Tower open day", "Work", "b-work-deals", true, "c1"));
        store.put("happenings", "h4", happening("h4", "Harbour food festival", "Personal", "b-play-events", true, "c1"));
        store.put("happenings", "h5", happening("h5", "Sunset run", "Personal", "b-play-events", false, "c2"));
        store.put("happenings", "h6", happening("h6", "Spa weekend offer", "Personal", "b-play-deals", false, "c2"));
    }

    private static JsonObject category(String id, String title) {
        JsonObject category = new JsonObject();
        category.addProperty("id", id);
        category.addProperty("title", title);
        category.addProperty("name", title);
        return category;
    }

    private static JsonObject block(String id, String title, int order, String templateType, boolean viewAll, String page) {
        JsonObject block = new JsonObject();
        block.addProperty("blockId", id);
        block.addProperty("blockDisplayTitle", title);
        block.addProperty("order", order);
        block.addProperty("templateType", templateType);
        block.addProperty("viewAll", viewAll);
        block.addProperty("workPersonal", page);
        return block;
    }

    private static JsonObject happening(String id, String title, String page, String blockId, boolean heroBar, String categoryId) {
        JsonObject happening = new JsonObject();
        happening.addProperty("id", id);
        happening.addProperty("title", title);
        happening.addProperty("shortDescription", title + " at Nexus Tower");
        happening.addProperty("heroImage", "https://cms.example/images/" + id + "-hero.png");
        JsonArray images = new JsonArray();
        images.add("https://cms.example/images/" + id + ".png");
        happening.add("images", images);
        happening.addProperty("startDate", "2026-12-19T10:00:00");
        happening.addProperty("endDate", "2026-12-19T12:00:00");
        happening.addProperty("startDateText", "19 Dec 2026");
        happening.addProperty("endDateText", "20 Dec 2026");
        happening.addProperty("workOrPersonal", page);
        happening.addProperty("type", "Event");
        JsonArray categories = new JsonArray();
        categories.add(category(categoryId, categoryId.equals("c1") ? "Food & Drinks" : "Wellness"));
        happening.add("categories", categories);
        JsonArray locations = new JsonArray();
        JsonObject location = new JsonObject();
        location.addProperty("address", "1 Harbour Road");
        location.addProperty("buildingName", "Nexus Tower");
        locations.add(location);
        happening.add("locations", locations);
        JsonObject tenant = new JsonObject();
        tenant.addProperty("name", "Nexus Tower Management");
        happening.add("tenant", tenant);
        happening.add("targetGroup", new JsonArray());
        happening.addProperty("blockId", blockId);
        happening.addProperty("heroBar", heroBar);
        happening.addProperty("HideHappeningStatus", false);
        return happening;
    }

    private static List<JsonObject> happenings(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.list("happenings")) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonArray categoryList(Store store) {
        JsonArray categories = new JsonArray();
        store.list("happeningCategories").forEach(categories::add);
        return categories;
    }

    private static boolean isHeroBar(JsonObject happening) {
        return happening.has("heroBar") && happening.get("heroBar").getAsBoolean();
    }

    /** No page asked for (null or empty) matches every happening. */
    private static boolean samePage(JsonElement value, String page) {
        return page == null || page.isEmpty() || page.equalsIgnoreCase(text(value));
    }

    private static boolean hasCategory(JsonObject happening, List<String> categoryIds) {
        for (JsonElement category : happening.getAsJsonArray("categories")) {
            if (categoryIds.contains(text(category.getAsJsonObject().get("id")))) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
