package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendStandIn): the owner particulars of a unit
 * (app.network.api.PropertyApi getContactInfo / updateOwnerInfo). It holds, per purchased unit
 * ("propertyOwners", PropertyEndpoints), the owner's contact details the developer keeps
 * ("ownerContacts" under the unit id, UnitContactInfoResponse shape, with the change-of-contact form
 * under files/) and keeps each request to change them ("ownerInfoRequests" under the owner's client
 * id, OwnerInfoUpdate shape). A request whose client and personnel ids match no purchaser is refused.
 */
final class OwnerInfoEndpoints {
    static final String FORM = "documents/contact-change.pdf";

    private OwnerInfoEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("GET", "api-home/home/api/v2/properties/{propertyId}/units/{unitId}/contact-info", request -> {
            JsonElement contact = store.get("ownerContacts", request.param("unitId"));
            return contact == null ? BackendStandIn.Reply.error(404, "404", "Nothing for " + request.param("unitId"))
                    : BackendStandIn.Reply.json(contact);
        });

        backend.on("POST", "api-home/home/api/v2/properties/owner-info", request -> {
            JsonObject body = request.json();
            String clientId = body.get("clientId").getAsString();
            JsonObject owner = store.find("propertyOwners", "clientId", clientId);
            if (owner == null || !owner.get("personnelId").getAsString().equals(body.get("personnelId").getAsString())) {
                return BackendStandIn.Reply.error(400, "4003", "The owner could not be found.");
            }
            store.put("ownerInfoRequests", clientId, body);
            return BackendStandIn.Reply.empty(200);
        });
    }

    private static void seed(Store store) {
        for (JsonElement element : store.list("propertyOwners")) {
            JsonObject owner = element.getAsJsonObject();
            JsonObject contact = new JsonObject();
            contact.addProperty("title", "Mr");
            contact.addProperty("name", "Alex Tan");
            contact.addProperty("mobile_Number_CountryCode", "65");
            contact.addProperty("mobile_Number", owner.get("mobileNumber").getAsString());
            contact.addProperty("address", "10 Bayfront Avenue, Singapore 018956");
            contact.addProperty("email1", Seed.USER_LOGIN);
            contact.addProperty("contactChangePDF", "files/" + FORM);
            contact.addProperty("contactChangePDF_FileSize", "120 KB");
            contact.addProperty("category", "contact");
            store.put("ownerContacts", owner.get("unitId").getAsString(), contact);
        }
        PropertyEndpoints.file(store, FORM);
    }
}
