package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * Part of the backend stand-in (see BackendStandIn): the homebuyer's property endpoints
 * (app.network.api.PropertyApi). It holds the developments and the purchasers of their units
 * ("propertyOwners": what a link request is checked against), the units each user has linked
 * ("linkedUnits/" + the user's sign-in id, UnitResponse shape, with the purchaser's client and
 * personnel ids), and per development or unit the
 * menus, details, construction progress, pictures, videos, documents, useful links, payment
 * milestones and FAQ in the shapes of the project's response models. A link request without PIN
 * that matches a purchaser gets a PIN "sent by SMS": kept in "smsOutbox" under the mobile number;
 * the request with that PIN links the unit. Files (documents, floor plans, the letters of authorisation signed
 * with bookings) are served under files/.
 */
final class PropertyEndpoints {
    /** The second development of the seed, with a purchase the seeded user can link. */
    static final String SECOND_PROPERTY_ID = "302";
    static final String LINKABLE_UNIT_ID = "3021";

    private static final SecureRandom RANDOM = new SecureRandom();

    private PropertyEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("GET", "api-home/home/api/v2/properties", request -> {
            JsonArray developments = new JsonArray();
            store.list("properties").forEach(developments::add);
            return BackendStandIn.Reply.json(developments);
        });

        backend.on("GET", "api-home/home/api/v2/properties/units", request -> {
            String sub = userOf(store, request);
            JsonArray units = new JsonArray();
            store.list("linkedUnits/" + sub).forEach(units::add);
            return BackendStandIn.Reply.json(units);
        });

        backend.on("POST", "api-home/home/api/v2/properties/link", request -> {
            String sub = userOf(store, request);
            JsonObject body = request.json();
            JsonObject personal = body.getAsJsonObject("personalInfoDTO");
            JsonObject property = body.getAsJsonObject("propertyInfo");
            JsonObject owner = findOwner(store, personal, property);
            if (owner == null) {
                return BackendStandIn.Reply.error(400, "4001", "The information you provided does not match our records.");
            }
            String mobile = personal.get("countryCode").getAsString() + personal.get("mobileNumber").getAsString();
            JsonElement otp = body.get("confirmLinkageOTP");
            if (otp == null || otp.isJsonNull()) {
                String pin = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
                JsonObject sms = new JsonObject();
                sms.addProperty("mobileNumber", mobile);
                sms.addProperty("pin", pin);
                store.put("smsOutbox", mobile, sms);
                return BackendStandIn.Reply.empty(200);
            }
            JsonObject sent = store.getObject("smsOutbox", mobile);
            if (sent == null || !sent.get("pin").getAsString().equals(otp.getAsString())) {
                return BackendStandIn.Reply.error(400, "4002", "Validation Failed");
            }
            store.remove("smsOutbox", mobile);
            JsonObject unit = new JsonObject();
            unit.addProperty("propertyId", owner.get("propertyId").getAsString());
            unit.addProperty("propertyName", owner.get("propertyName").getAsString());
            unit.addProperty("unitId", owner.get("unitId").getAsString());
            unit.addProperty("unitNo", owner.get("unitNo").getAsString());
            unit.addProperty("unitBlock", owner.get("unitBlock").getAsString());
            unit.addProperty("clientId", owner.get("clientId").getAsString());
            unit.addProperty("personnelId", owner.get("personnelId").getAsString());
            store.put("linkedUnits/" + sub, owner.get("unitId").getAsString(), unit);
            return BackendStandIn.Reply.empty(200);
        });

        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/menus", "propertyMenus", "propertyId");
        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/units/{unitId}/details", "unitDetails", "unitId");
        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/construction-progress", "constructionProgress", "propertyId");
        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/images", "propertyImages", "propertyId");
        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/videos", "propertyVideos", "propertyId");
        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/documents", "propertyDocuments", "propertyId");
        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/useful-links", "usefulLinks", "propertyId");
        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/units/{unitId}/payment-milestones", "paymentMilestones", "unitId");
        recordOf(backend, store, "api-home/home/api/v2/properties/{propertyId}/faqs", "propertyFaqs", "propertyId");
        backend.on("GET", "api-home/home/api/v2/properties/{propertyId}/happenings", request -> {
            JsonElement happenings = store.get("propertyHappenings", request.param("propertyId"));
            return BackendStandIn.Reply.json(happenings == null ? new JsonArray() : happenings);   // none yet: an empty list
        });

        backend.on("GET", "files/{folder}/{name}", request -> {
            JsonObject file = store.getObject("files", request.param("folder") + "/" + request.param("name"));
            return file == null ? BackendStandIn.Reply.error(404, "404", "No file")
                    : new BackendStandIn.Reply(200, "application/pdf", file.get("content").getAsString());
        });
    }

    /** A GET answered with the record the collection holds under the path parameter (404 when none). */
    private static void recordOf(BackendStandIn backend, Store store, String template, String collection, String key) {
        backend.on("GET", template, request -> {
            JsonElement record = store.get(collection, request.param(key));
            return record == null ? BackendStandIn.Reply.error(404, "404", "Nothing for " + request.param(key))
                    : BackendStandIn.Reply.json(record);
        });
    }

    /**
     * The signed-in user the request's token was issued to; without a token, the seeded user (the
     * app does not send the token to the gateway yet, and the stand-in holds one user).
     */
    private static String userOf(Store store, BackendStandIn.Request request) {
        String sub = SignInStandIn.subjectOf(store, request);
        return sub != null ? sub : Seed.USER_OKTA_ID;
    }

    /** The purchase the request names (development and unit number) when the buyer's details match it. */
    private static JsonObject findOwner(Store store, JsonObject personal, JsonObject property) {
        String unitNo = property.get("unitNo").getAsString().replace("#", "").trim();
        for (JsonElement element : store.list("propertyOwners")) {
            JsonObject owner = element.getAsJsonObject();
            if (owner.get("propertyId").getAsString().equals(property.get("propertyId").getAsString())
                    && owner.get("unitNo").getAsString().equals(unitNo)
                    && owner.get("isIndividual").getAsBoolean() == personal.get("isIndividual").getAsBoolean()
                    && owner.get("identificationNumber").getAsString().equalsIgnoreCase(personal.get("identificationNumber").getAsString())
                    && owner.get("mobileNumber").getAsString().equals(personal.get("mobileNumber").getAsString())) {
                return owner;
            }
        }
        return null;
    }

    private static void seed(Store store) {
        JsonObject first = store.getObject("properties", Seed.PROPERTY_ID);
        String firstName = first.get("propertyName").getAsString();
        JsonObject second = new JsonObject();
        second.addProperty("propertyId", SECOND_PROPERTY_ID);
        second.addProperty("propertyName", "Marina Gardens");
        store.put("properties", SECOND_PROPERTY_ID, second);

        JsonObject seededUnit = unit(Seed.PROPERTY_ID, firstName, "3011", "12-03", "Tower A");
        store.put("linkedUnits/" + Seed.USER_OKTA_ID, "3011", seededUnit);
        store.put("propertyOwners", "3011", owner(seededUnit, "123A", "91234567"));
        store.put("propertyOwners", LINKABLE_UNIT_ID,
                owner(unit(SECOND_PROPERTY_ID, "Marina Gardens", LINKABLE_UNIT_ID, "08-15", "Block 2"), "123A", "91234567"));

        for (String propertyId : new String[]{Seed.PROPERTY_ID, SECOND_PROPERTY_ID}) {
            JsonObject menus = new JsonObject();
            JsonArray items = new JsonArray();
            String[] names = {"My Property", "Payment Milestones", "My Appointments", "Document Library", "FAQ", "Customer Care", "My Particulars", "My E-Vouchers"};
            for (int i = 0; i < names.length; i++) {
                JsonObject menu = new JsonObject();
                menu.addProperty("menuId", i + 1);
                menu.addProperty("menuName", names[i]);
                menu.addProperty("isEnable", true);
                menu.addProperty("id", i + 1);
                items.add(menu);
            }
            menus.add("menus", items);
            menus.addProperty("propertyId", propertyId);
            store.put("propertyMenus", propertyId, menus);

            JsonObject progress = new JsonObject();
            progress.addProperty("asOf", "30 May 2024");
            progress.addProperty("estimatedDate", "1 Jan 2026");
            progress.addProperty("estimatedOverall", "62.5%");
            store.put("constructionProgress", propertyId, progress);

            JsonArray images = new JsonArray();
            images.add(image("https://cdn.example/" + propertyId + "/facade.jpg", "Facade", "facade"));
            images.add(image("https://cdn.example/" + propertyId + "/pool.jpg", "Pool deck", "pool"));
            store.put("propertyImages", propertyId, images);

            JsonArray videos = new JsonArray();
            videos.add(video(propertyId + "-v1", "Site progress, May", "Construction update", "https://cdn.example/" + propertyId + "/progress.mp4", "video"));
            videos.add(video(propertyId + "-v2", "Show flat tour", "A walk through the show flat", "https://cdn.example/" + propertyId + "/tour.mp4", "video"));
            store.put("propertyVideos", propertyId, videos);

            JsonArray documents = new JsonArray();
            JsonObject menu = new JsonObject();
            JsonArray categories = new JsonArray();
            categories.add(document("Sales Brochure", 1, docFile("Brochure", 1, "files/documents/" + propertyId + "-brochure.pdf")));
            categories.add(document("Handover", 2, docFile("Handover Guide", 1, "files/documents/" + propertyId + "-handover.pdf")));
            menu.add("documents", categories);
            menu.addProperty("menu", "Document Library");
            menu.addProperty("orderNo", 1);
            documents.add(menu);
            store.put("propertyDocuments", propertyId, documents);
            file(store, "documents/" + propertyId + "-brochure.pdf");
            file(store, "documents/" + propertyId + "-handover.pdf");

            JsonArray links = new JsonArray();
            JsonObject linkGroup = new JsonObject();
            linkGroup.addProperty("category", "Authorities");
            JsonArray linkItems = new JsonArray();
            JsonObject link = new JsonObject();
            link.addProperty("itemNo", 1);
            link.addProperty("title", "Building and Construction Authority");
            link.addProperty("url", "https://bca.example/");
            linkItems.add(link);
            linkGroup.add("links", linkItems);
            linkGroup.addProperty("orderNo", 1);
            links.add(linkGroup);
            store.put("usefulLinks", propertyId, links);

            JsonArray faqs = new JsonArray();
            JsonObject category = new JsonObject();
            category.addProperty("displayName", "Key Collection");
            category.addProperty("id", 1);
            category.addProperty("order", 1);
            JsonArray questions = new JsonArray();
            questions.add(question(11, "When can I collect my keys?", "<p>Keys are handed over after the Temporary Occupation Permit.</p>", 1));
            questions.add(question(12, "Can someone collect the keys for me?", "<p>Yes, with a letter of authorisation.</p>", 2));
            category.add("questionList", questions);
            faqs.add(category);
            store.put("propertyFaqs", propertyId, faqs);

            JsonArray happenings = new JsonArray();
            JsonObject happening = new JsonObject();
            happening.addProperty("id", propertyId + "-h1");
            happening.addProperty("title", "Residents' Welcome Party");
            happening.addProperty("location", "Clubhouse");
            happening.addProperty("start", "2024-07-06 18:00");
            happening.addProperty("end", "2024-07-06 21:00");
            happening.addProperty("imageUrl", "https://cdn.example/" + propertyId + "/party.jpg");
            happening.addProperty("description", "Meet your new neighbours.");
            happenings.add(happening);
            store.put("propertyHappenings", propertyId, happenings);
        }

        for (JsonElement element : store.list("propertyOwners")) {
            JsonObject owner = element.getAsJsonObject();
            String unitId = owner.get("unitId").getAsString();
            JsonObject details = new JsonObject();
            JsonArray floorPlans = new JsonArray();
            JsonObject plan = new JsonObject();
            plan.addProperty("filePath", "files/floorplans/" + unitId + ".pdf");
            plan.addProperty("fileSize", "81.9 KB");
            plan.addProperty("propertyName", owner.get("propertyName").getAsString());
            plan.addProperty("toolTip", "Type B2, #" + owner.get("unitNo").getAsString());
            floorPlans.add(plan);
            file(store, "floorplans/" + unitId + ".pdf");
            details.add("floorPlans", floorPlans);
            details.addProperty("floor_Area_SQFT", 1033.0);
            details.addProperty("floor_Area_SQM", 96.0);
            details.addProperty("shareValue", 7);
            details.addProperty("unitType", "3 Bedroom");
            store.put("unitDetails", unitId, details);

            JsonObject milestones = new JsonObject();
            milestones.addProperty("date_of_Sale", "03/10/2020 10:00:00 AM");
            milestones.addProperty("date_of_Option", "01/25/2020 09:30:00 AM");
            milestones.addProperty("purchase_Price", 1_200_000.0);
            milestones.addProperty("percentage_Billed", 35.0f);
            milestones.addProperty("total_Unbilled_Amount", 780_000.0);
            JsonArray schedule = new JsonArray();
            schedule.add(billing("Booking Fee", 5f, 60_000.0, "Y"));
            schedule.add(billing("Completion of Foundation", 30f, 360_000.0, "Y"));
            schedule.add(billing("Temporary Occupation Permit", 65f, 780_000.0, "N"));
            milestones.add("billing_Milestones", schedule);
            store.put("paymentMilestones", unitId, milestones);
        }
    }

    private static JsonObject unit(String propertyId, String propertyName, String unitId, String unitNo, String unitBlock) {
        JsonObject unit = new JsonObject();
        unit.addProperty("propertyId", propertyId);
        unit.addProperty("propertyName", propertyName);
        unit.addProperty("unitId", unitId);
        unit.addProperty("unitNo", unitNo);
        unit.addProperty("unitBlock", unitBlock);
        unit.addProperty("clientId", "C" + unitId);          // the purchaser's ids at the developer
        unit.addProperty("personnelId", "P" + unitId);
        return unit;
    }

    private static JsonObject owner(JsonObject unit, String identification, String mobile) {
        JsonObject owner = unit.deepCopy();
        owner.addProperty("isIndividual", true);
        owner.addProperty("identificationNumber", identification);
        owner.addProperty("mobileNumber", mobile);
        return owner;
    }

    private static JsonObject image(String path, String description, String field) {
        JsonObject image = new JsonObject();
        image.addProperty("imagePath", path);
        image.addProperty("description", description);
        image.addProperty("fieldName", field);
        return image;
    }

    private static JsonObject video(String id, String title, String description, String link, String type) {
        JsonObject video = new JsonObject();
        video.addProperty("id", id);
        video.addProperty("title", title);
        video.addProperty("description", description);
        video.addProperty("releaseDate", "2024-05-30");
        video.addProperty("sampleImageLink", link.replace(".mp4", ".jpg"));
        video.addProperty("type", type);
        video.addProperty("videoLink", link);
        video.addProperty("viewers", 0);
        return video;
    }

    private static JsonObject document(String category, int order, JsonObject... files) {
        JsonObject document = new JsonObject();
        document.addProperty("category", category);
        JsonArray list = new JsonArray();
        for (JsonObject file : files) {
            list.add(file);
        }
        document.add("files", list);
        document.addProperty("orderNo", order);
        return document;
    }

    private static JsonObject docFile(String title, int itemNo, String url) {
        JsonObject file = new JsonObject();
        file.addProperty("fileSize", "120 KB");
        file.addProperty("itemNo", itemNo);
        file.addProperty("title", title);
        file.addProperty("type", "pdf");
        file.addProperty("url", url);
        return file;
    }

    private static JsonObject question(int id, String question, String answer, int order) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("question", question);
        item.addProperty("answer", answer);
        item.addProperty("categoryId", 1);
        item.addProperty("itemNo", order);
        item.addProperty("order", order);
        return item;
    }

    private static JsonObject billing(String schedule, float percentage, double amount, String billed) {
        JsonObject item = new JsonObject();
        item.addProperty("billing_Schedule", schedule);
        item.addProperty("percentage", percentage);
        item.addProperty("amount", amount);
        item.addProperty("billed", billed);
        return item;
    }

    /**
     * Files the letter of authorisation signed with a unit's booking (AppointmentEndpoints) into its development's
     * library, as the service does: under "Key Collection", a new file "Letter of Authorisation - Unit {unitId}" (the
     * category's next itemNo), a PDF naming the unit, representative and mobile served at files/documents/; the letters
     * of earlier bookings stay.
     */
    static void fileLetter(Store store, String propertyId, String unitId, String representative, String mobile) {
        JsonArray categories = store.get("propertyDocuments", propertyId).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("documents");
        JsonObject letters = categories.get(categories.size() - 1).getAsJsonObject();
        if (!"Key Collection".equals(letters.get("category").getAsString())) {
            categories.add(letters = document("Key Collection", 3));
        }
        int itemNo = letters.getAsJsonArray("files").size() + 1;
        String name = "documents/" + propertyId + "-" + unitId + "-loa-" + itemNo + ".pdf";
        letters.getAsJsonArray("files").add(docFile("Letter of Authorisation - Unit " + unitId, itemNo, "files/" + name));
        JsonObject file = new JsonObject();
        file.addProperty("content", new String(Pdf.page("Letter of Authorisation", "Unit " + unitId,
                "Representative " + representative, "Mobile " + mobile), StandardCharsets.ISO_8859_1));
        store.put("files", name, file);
    }

    /** A small PDF served at files/{name}. */
    static void file(Store store, String name) {
        JsonObject file = new JsonObject();
        file.addProperty("content", "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n");
        store.put("files", name, file);
    }
}
