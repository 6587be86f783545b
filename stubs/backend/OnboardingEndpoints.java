package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Part of the backend stand-in (see BackendStandIn): the endpoints of onboarding and the work
 * profile (app.workprofile.api.ApiService, CompanyApi.getCompanies).
 * <ul>
 * <li>the companies of a building (GetCompByBuildIdResp shape: id, name), from the companies held;
 * a second company is seeded in the seeded building;</li>
 * <li>a work profile asked for (building, company, work e-mail): kept in "workProfileRequests"
 * under a new challenge with the code "sent" to the e-mail (field "code"), answered with action
 * UNVERIFIED and the challenge (WorkProfileResponse); a new code for the e-mail replaces the
 * challenge and the code;</li>
 * <li>the code verified (VerifyOtpRequest): the right code for the challenge makes the request a
 * work profile of the user with the status Pending (listed by getBusinessProfiles); a wrong one is
 * refused with 400.</li>
 * </ul>
 * All of them need a token issued by SignInStandIn.
 */
final class OnboardingEndpoints {
    static final String MANAGEMENT = "api-management/management/api/v2/";
    public static final String SECOND_COMPANY_ID = "202";

    private OnboardingEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        JsonObject company = new JsonObject();
        company.addProperty("id", SECOND_COMPANY_ID);
        company.addProperty("name", "Blue Ocean Logistics");
        company.addProperty("buildingId", Seed.BUILDING_ID);
        company.addProperty("status", "ACTIVE");
        store.put("companies", SECOND_COMPANY_ID, company);

        on(backend, "GET", MANAGEMENT + "buildings/{buildingId}/companies", request -> {
            JsonArray companies = new JsonArray();
            for (JsonElement element : store.list("companies")) {
                JsonObject held = element.getAsJsonObject();
                if (request.param("buildingId").equals(held.get("buildingId").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", held.get("id").getAsString());
                    item.addProperty("name", held.get("name").getAsString());
                    companies.add(item);
                }
            }
            return BackendStandIn.Reply.json(companies);
        });

        on(backend, "POST", MANAGEMENT + "users/work-profile", request -> {
            JsonObject body = request.json();
            JsonObject asked = new JsonObject();
            asked.addProperty("userId", userOf(store, request));
            asked.addProperty("buildingId", body.get("buildingId").getAsString());
            asked.addProperty("companyId", body.get("companyId").getAsString());
            asked.addProperty("workEmail", body.get("workEmail").getAsString());
            return challenge(store, asked);
        });

        on(backend, "POST", MANAGEMENT + "users/work-profile/email-otp", request -> {
            String workEmail = request.json().get("workEmail").getAsString();
            JsonObject asked = store.find("workProfileRequests", "workEmail", workEmail);
            if (asked == null) {                  // a code for a work e-mail alone: the profile's building and company come with the code
                asked = new JsonObject();
                asked.addProperty("userId", userOf(store, request));
                asked.addProperty("workEmail", workEmail);
            } else {
                store.remove("workProfileRequests", asked.get("challengeId").getAsString());
            }
            return challenge(store, asked);
        });

        on(backend, "POST", MANAGEMENT + "users/work-profile/email-otp/verify", request -> {
            JsonObject body = request.json();
            String challengeId = body.has("challengeId") && !body.get("challengeId").isJsonNull() ? body.get("challengeId").getAsString() : "";
            JsonObject asked = challengeId.isEmpty() && body.has("workEmail")
                    ? store.find("workProfileRequests", "workEmail", body.get("workEmail").getAsString())
                    : store.getObject("workProfileRequests", challengeId);
            if (asked == null || !asked.get("code").getAsString().equals(body.get("otp").getAsString())) {
                return BackendStandIn.Reply.error(400, "400", "The code is not valid");
            }
            store.remove("workProfileRequests", asked.get("challengeId").getAsString());
            String buildingId = (asked.has("buildingId") ? asked : body).get("buildingId").getAsString();
            String companyId = (asked.has("companyId") ? asked : body).get("companyId").getAsString();
            JsonObject building = store.getObject("buildings", buildingId);
            JsonObject joined = store.getObject("companies", companyId);
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", asked.get("userId").getAsString());
            profile.addProperty("buildingId", buildingId);
            profile.addProperty("buildingName", building == null ? null : building.get("name").getAsString());
            profile.addProperty("companyId", companyId);
            profile.addProperty("companyName", joined == null ? null : joined.get("name").getAsString());
            profile.addProperty("workEmail", asked.get("workEmail").getAsString());
            profile.addProperty("status", "Pending");
            store.put("workProfiles", AccountEndpoints.workProfileKey(buildingId, companyId, asked.get("userId").getAsString()), profile);
            return BackendStandIn.Reply.empty(200);
        });
    }

    /** Sends a new code for the request: kept under a new challenge, which is answered. */
    private static BackendStandIn.Reply challenge(Store store, JsonObject asked) {
        String challengeId = UUID.randomUUID().toString();
        asked.addProperty("challengeId", challengeId);
        asked.addProperty("code", String.valueOf(100000 + (int) (Math.random() * 900000)));
        store.put("workProfileRequests", challengeId, asked);
        JsonObject reply = new JsonObject();
        reply.addProperty("action", "UNVERIFIED");
        reply.addProperty("challengeId", challengeId);
        return BackendStandIn.Reply.json(reply);
    }

    /** The app's user the caller's token was issued to. */
    private static String userOf(Store store, BackendStandIn.Request request) {
        String sub = SignInStandIn.subjectOf(store, request);
        JsonObject user = sub == null ? null : store.find("users", "oktaId", sub);
        return user == null ? null : user.get("id").getAsString();
    }

    /** Registers an endpoint that answers only a signed-in caller. */
    private static void on(BackendStandIn backend, String method, String template, BackendStandIn.Handler handler) {
        Store store = backend.store();
        backend.on(method, template, request -> {
            BackendStandIn.Reply denied = SignInStandIn.checkToken(store, request);
            return denied != null ? denied : handler.handle(request);
        });
    }
}
