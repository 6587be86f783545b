package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendStandIn): customer care.
 * <ul>
 * <li>cases ("careCases", the GetCareCaseByIdResp shape plus "location", the block or property it
 * is about, and "propertyC" for a home buyer's case): raised at a location
 * (CareCaseApi.createLocationCase, CustomerCareApi.createLocationCase: CustomerCarePlayWorkFormReq
 * shape), about a property (CustomerCareApi.createCase: CustomerCareFormReq, its user as crmUserId) or as an invoice
 * dispute (CareCaseApi.raiseDispute: CreateRaiseDisputeReq); listed by account and status, paged
 * from page 0 (listCases: PagingDataResp of CareCaseResp); read (getCase, getCaseTicket); edited
 * and cancelled (updateCase, updateCaseStatus, updateHomebuyerCase: the fields sent replace the
 * kept ones, and the attachments sent without an id are added to the case);</li>
 * <li>their photos (CareCaseAttachmentResp shape): uploaded to a case (uploadAttachment), listed
 * (getCaseAttachments) and deleted by id (deleteCaseAttachment);</li>
 * <li>the buildings a case can be raised in (BuildingApi.getBuildings, BuildingResp shape).</li>
 * </ul>
 * The categories and sub-categories ("careCategories" and "homeCareCategories": {value, subs}) and
 * a property's care contacts ("careContacts": CustomerCareContactInfoResponse shape plus
 * "propertyId") are content only the backend makes: a few are seeded at the start ({@link #seed}).
 */
final class CareEndpoints {
    static final String EXTERNAL = "api-external/external/api/v2/customer-care";
    static final String HOME = "api-home/home/api/v2/customer-care";

    private CareEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("GET", EXTERNAL + "/cases", request -> {
            String account = request.query.get("crmUserId");
            String status = request.query.get("status");
            int pageNum = Integer.parseInt(request.query.getOrDefault("pageNum", "0"));
            int pageSize = Integer.parseInt(request.query.getOrDefault("pageSize", "10"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("careCases")) {
                JsonObject careCase = element.getAsJsonObject();
                if ((account == null || account.equals(text(careCase.get("accountId"))))
                        && (status == null || status.equals(text(careCase.get("status"))))) {
                    found.add(0, careCase);
                }
            }
            JsonArray items = new JsonArray();
            for (int i = pageNum * pageSize; i < Math.min(found.size(), (pageNum + 1) * pageSize); i++) {
                JsonObject item = found.get(i).deepCopy();
                item.remove("attachments");
                items.add(item);
            }
            int totalPage = (found.size() + pageSize - 1) / pageSize;
            JsonObject page = new JsonObject();
            page.addProperty("pageIndex", pageNum);
            page.addProperty("totalPage", totalPage);
            page.addProperty("totalRecord", found.size());
            page.addProperty("hasNextPage", pageNum + 1 < totalPage);
            page.add("items", items);
            return BackendStandIn.Reply.json(page);
        });

        backend.on("GET", EXTERNAL + "/cases/{id}", request -> caseReply(store, request.param("id")));
        backend.on("GET", HOME + "/case/{id}", request -> caseReply(store, request.param("id")));

        backend.on("POST", EXTERNAL + "/cases/location/{id}", request -> {
            JsonObject careCase = newCase(store, request.json());
            careCase.addProperty("location", request.param("id"));
            return created(store, careCase);
        });

        backend.on("POST", HOME + "/cases", request -> {
            JsonObject body = request.json();
            JsonObject careCase = newCase(store, body);
            careCase.addProperty("propertyC", text(body.get("propertyName")));
            careCase.addProperty("accountId", text(body.get("crmUserId")));
            return created(store, careCase);
        });

        backend.on("POST", EXTERNAL + "/disputes", request -> {
            JsonObject body = request.json();
            JsonObject careCase = newCase(store, body);
            careCase.addProperty("category", "Financial");
            careCase.addProperty("subCategory", "Invoice/Statement Dispute");
            careCase.addProperty("details", text(body.get("invoiceId")));
            return created(store, careCase);
        });

        backend.on("PUT", EXTERNAL + "/cases/{id}", request -> update(store, request.param("id"), request.json()));
        backend.on("PUT", HOME + "/case/{id}", request -> update(store, request.param("id"), request.json()));

        backend.on("POST", EXTERNAL + "/uploads/attachments", request -> {
            JsonObject body = request.json();
            JsonObject careCase = store.getObject("careCases", text(body.get("parentId")));
            if (careCase == null) {
                return BackendStandIn.Reply.error(404, "404", "No case " + text(body.get("parentId")));
            }
            JsonObject attachment = addAttachment(store, careCase, body);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", text(attachment.get("attachmentId")));
            reply.addProperty("success", "true");
            return BackendStandIn.Reply.json(reply);
        });

        backend.on("GET", EXTERNAL + "/cases/{id}/attachment", request -> {
            JsonObject careCase = store.getObject("careCases", request.param("id"));
            if (careCase == null) {
                return BackendStandIn.Reply.error(404, "404", "No case " + request.param("id"));
            }
            return BackendStandIn.Reply.json(careCase.getAsJsonArray("attachments"));
        });

        backend.on("DELETE", EXTERNAL + "/cases/attachments/{id}", request -> {
            String id = request.param("id");
            for (JsonElement element : store.list("careCases")) {
                JsonArray attachments = element.getAsJsonObject().getAsJsonArray("attachments");
                for (int i = 0; i < attachments.size(); i++) {
                    if (id.equals(text(attachments.get(i).getAsJsonObject().get("attachmentId")))) {
                        attachments.remove(i);
                        return BackendStandIn.Reply.empty(200);
                    }
                }
            }
            return BackendStandIn.Reply.error(404, "404", "No attachment " + id);
        });

        backend.on("GET", EXTERNAL + "/categories", request -> BackendStandIn.Reply.json(values(store.list("careCategories"))));
        backend.on("GET", HOME + "/categories", request -> BackendStandIn.Reply.json(values(store.list("homeCareCategories"))));
        backend.on("GET", EXTERNAL + "/sub-categories", request ->
                BackendStandIn.Reply.json(subCategories(store, "careCategories", request.query.get("category"))));
        backend.on("GET", HOME + "/sub-categories", request ->
                BackendStandIn.Reply.json(subCategories(store, "homeCareCategories", request.query.get("category"))));

        backend.on("GET", HOME + "/contact-info/{propertyId}", request -> {
            JsonArray contacts = new JsonArray();
            for (JsonElement element : store.list("careContacts")) {
                if (request.param("propertyId").equals(text(element.getAsJsonObject().get("propertyId")))) {
                    contacts.add(element);
                }
            }
            return BackendStandIn.Reply.json(contacts);
        });

        backend.on("GET", "api-management/management/api/v2/buildings", request -> {
            JsonArray buildings = new JsonArray();
            for (JsonElement element : store.list("buildings")) {
                JsonObject building = new JsonObject();
                building.add("id", element.getAsJsonObject().get("id"));
                building.add("name", element.getAsJsonObject().get("name"));
                buildings.add(building);
            }
            return BackendStandIn.Reply.json(buildings);
        });
    }

    /** A new case from the fields of a create request: status Submitted, a case number, its photos. */
    private static JsonObject newCase(Store store, JsonObject body) {
        JsonObject careCase = new JsonObject();
        String id = store.newId();
        careCase.addProperty("id", id);
        careCase.addProperty("caseNumber", "CS-" + id);
        for (String field : new String[]{"accountId", "category", "subCategory", "subject", "description", "details"}) {
            careCase.addProperty(field, text(body.get(field)));
        }
        careCase.addProperty("origin", body.has("origin") ? text(body.get("origin")) : "Portal App");
        careCase.addProperty("status", "Submitted");
        careCase.addProperty("propertyC", "");           // a home buyer's case names its property here
        careCase.add("attachments", new JsonArray());
        if (body.has("attachments") && body.get("attachments").isJsonArray()) {
            for (JsonElement attachment : body.getAsJsonArray("attachments")) {
                addAttachment(store, careCase, attachment.getAsJsonObject());
            }
        }
        return careCase;
    }

    private static BackendStandIn.Reply created(Store store, JsonObject careCase) {
        store.put("careCases", careCase.get("id").getAsString(), careCase);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", careCase.get("id").getAsString());
        reply.addProperty("success", "true");
        return BackendStandIn.Reply.json(reply);
    }

    private static BackendStandIn.Reply caseReply(Store store, String id) {
        JsonObject careCase = store.getObject("careCases", id);
        return careCase == null ? BackendStandIn.Reply.error(404, "404", "No case " + id) : BackendStandIn.Reply.json(careCase);
    }

    /** The fields sent replace the kept ones; attachments sent without an id are added. */
    private static BackendStandIn.Reply update(Store store, String id, JsonObject body) {
        JsonObject careCase = store.getObject("careCases", id);
        if (careCase == null) {
            return BackendStandIn.Reply.error(404, "404", "No case " + id);
        }
        for (String field : new String[]{"status", "subject", "details", "description", "accountId"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                careCase.add(field, body.get(field));
            }
        }
        if (body.has("attachments") && body.get("attachments").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("attachments")) {
                JsonObject attachment = element.getAsJsonObject();
                if (text(attachment.get("attachmentId")) == null) {
                    addAttachment(store, careCase, attachment);
                }
            }
        }
        store.put("careCases", id, careCase);
        return BackendStandIn.Reply.empty(200);
    }

    private static JsonObject addAttachment(Store store, JsonObject careCase, JsonObject sent) {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("attachmentId", store.newId());
        attachment.addProperty("parentId", careCase.get("id").getAsString());
        attachment.addProperty("name", text(sent.get("name")));
        attachment.addProperty("contentType", text(sent.get("contentType")));
        attachment.addProperty("body", text(sent.get("body")));
        careCase.getAsJsonArray("attachments").add(attachment);
        return attachment;
    }

    private static JsonArray values(List<JsonElement> categories) {
        JsonArray values = new JsonArray();
        for (JsonElement category : categories) {
            JsonObject value = new JsonObject();
            value.add("value", category.getAsJsonObject().get("value"));
            values.add(value);
        }
        return values;
    }

    private static JsonArray subCategories(Store store, String collection, String category) {
        JsonArray values = new JsonArray();
        JsonObject found = category == null ? null : store.find(collection, "value", category);
        if (found != null) {
            for (JsonElement sub : found.getAsJsonArray("subs")) {
                JsonObject value = new JsonObject();
                value.add("value", sub);
                values.add(value);
            }
        }
        return values;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static void category(Store store, String collection, String value, String... subs) {
        JsonObject category = new JsonObject();
        category.addProperty("value", value);
        JsonArray list = new JsonArray();
        for (String sub : subs) {
            list.add(sub);
        }
        category.add("subs", list);
        store.put(collection, value, category);
    }

    private static void seed(Store store) {
        category(store, "careCategories", "Financial", "Invoice/Statement Dispute", "Billing Information");
        category(store, "careCategories", "Facilities", "Air-conditioning", "Cleaning", "Lifts");
        category(store, "careCategories", "General Enquiry", "Others");
        category(store, "homeCareCategories", "Defects", "Plumbing", "Electrical");
        category(store, "homeCareCategories", "General Enquiry", "Others");

        JsonObject contact = new JsonObject();
        contact.addProperty("id", "c1");
        contact.addProperty("propertyId", Seed.PROPERTY_ID);
        contact.addProperty("title", "Customer Care Hotline");
        contact.addProperty("name", "Harbour Residences Care Team");
        contact.addProperty("contactNo", "+65 6123 4567");
        contact.addProperty("email", "care@harbour.example");
        store.put("careContacts", "c1", contact);
    }
}
