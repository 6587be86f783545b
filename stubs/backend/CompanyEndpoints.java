package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendStandIn): the endpoints of company administration.
 * <ul>
 * <li>a company in a building (CompanyApi.getCompany, CompanyResponse shape: the company with its
 * lease number and CRM id, its building, the floors it may authorise and its card count) and the
 * virtual access card limit (getVirtualAccessCard, VACResponse shape: the cards in use among the
 * company's users against the company's "totalNoVac", none = no limit);</li>
 * <li>an onboarding step sent (OnboardingApi2.createOnboarding, OnBoard shape): kept in
 * "onboardings", and the company's assignment ("assignments", AssignmentsCompany shape, which the
 * home requests read) moves to that step.</li>
 * <li>a company's billing contact (CompanyApi.getFinanceInfo / updateFinanceInfo, FinanceInfoResp
 * and UpdateFinanceReq shapes), kept in "financeInfo" by the company id the app sends
 * ("crmCompanyId"): what was last sent is what is read back; none sent yet = an empty one.</li>
 * <li>its marketing information (CompanyApi.getMarketingInfo / updateMarketingInfo, MarketingInfoResp
 * and UpdateMarketingReq shapes) and logo (updateMarketingInfoMultipart: the "file" part is kept in
 * "logos" and its address becomes "extCompanyLogo"), kept in "marketingInfo" by CRM id.</li>
 * </ul>
 * The company's lease number, CRM id and floors are added to the seeded company ({@link #seed}).
 */
final class CompanyEndpoints {
    static final String MANAGEMENT = "api-management/management/api/v2/";

    private CompanyEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);
        registerFinance(backend, store);
        registerMarketing(backend, store);

        backend.on("GET", MANAGEMENT + "buildings/{buildingId}/companies/{companyId}", request -> {
            JsonObject company = store.getObject("companies", CompanyUserEndpoints.companyId(store, request.param("companyId")));
            JsonObject building = store.getObject("buildings", request.param("buildingId"));
            if (company == null || building == null) {
                return BackendStandIn.Reply.error(404, "404", "No company " + request.param("companyId") + " in building " + request.param("buildingId"));
            }
            JsonObject response = new JsonObject();
            response.addProperty("id", request.param("buildingId") + "/" + request.param("companyId"));
            response.add("company", company);
            response.add("building", building);
            response.add("authorise_floor", company.get("authorisedFloors"));
            response.add("default_floor", company.get("defaultFloor"));
            response.addProperty("total_no_vac", company.has("totalNoVac") ? company.get("totalNoVac").getAsInt() : 0);
            return BackendStandIn.Reply.json(response);
        });

        backend.on("GET", MANAGEMENT + "virtual-access-card", request -> {
            String companyId = CompanyUserEndpoints.companyId(store, request.query.get("companyId"));
            JsonObject company = store.getObject("companies", companyId);
            if (company == null) {
                return BackendStandIn.Reply.error(404, "404", "No company " + request.query.get("companyId"));
            }
            int inUsed = 0;
            for (JsonElement element : store.list("users")) {
                JsonObject user = element.getAsJsonObject();
                if (companyId.equals(text(user.get("companyId"))) && user.has("virtualAccessCard")
                        && user.get("virtualAccessCard").getAsBoolean()) {
                    inUsed++;
                }
            }
            JsonObject vac = new JsonObject();
            JsonElement total = company.get("totalNoVac");
            vac.addProperty("hasLimitReached", total != null && !total.isJsonNull() && inUsed >= total.getAsInt());
            vac.addProperty("inUsed", inUsed);
            vac.add("total", total);
            return BackendStandIn.Reply.json(vac);
        });

        backend.on("POST", MANAGEMENT + "onboardings", request -> {
            JsonObject onboarding = request.json();
            String key = text(onboarding.get("buildingId")) + "/" + text(onboarding.get("companyId"));
            onboarding.addProperty("id", store.newId());
            store.put("onboardings", key + "/" + text(onboarding.get("steps")), onboarding);
            JsonObject assignment = new JsonObject();
            assignment.add("buildingId", onboarding.get("buildingId"));
            assignment.add("companyId", onboarding.get("companyId"));
            assignment.addProperty("ifConfig", false);
            assignment.addProperty("status", false);
            assignment.add("steps", onboarding.get("steps"));
            store.put("assignments", key, assignment);
            return BackendStandIn.Reply.json(onboarding);
        });
    }

    static void registerFinance(BackendStandIn backend, Store store) {
        backend.on("GET", MANAGEMENT + "companies/extended/finance-info", request -> {
            JsonElement info = store.get("financeInfo", request.query.get("crmCompanyId"));
            return BackendStandIn.Reply.json(info == null ? new JsonObject() : info);
        });

        backend.on("PUT", MANAGEMENT + "companies/extended/finance-info", request -> {
            store.put("financeInfo", request.query.get("crmCompanyId"), request.json());
            return BackendStandIn.Reply.empty(200);
        });
    }

    static void registerMarketing(BackendStandIn backend, Store store) {
        backend.on("GET", MANAGEMENT + "companies/extended/marketing-info", request -> {
            JsonElement info = store.get("marketingInfo", request.query.get("crmCompanyId"));
            return BackendStandIn.Reply.json(info == null ? new JsonObject() : info);
        });

        backend.on("PUT", MANAGEMENT + "companies/extended/marketing-info", request -> {
            JsonObject info = marketingInfo(store, request.query.get("crmCompanyId"));
            request.json().entrySet().forEach(field -> info.add(field.getKey(), field.getValue()));
            return BackendStandIn.Reply.empty(200);
        });

        backend.on("POST", MANAGEMENT + "companies/extended/marketing-info", request -> {
            String crmCompanyId = request.query.get("crmCompanyId");
            JsonObject logo = new JsonObject();
            logo.addProperty("crmCompanyId", crmCompanyId);
            logo.addProperty("contentType", request.header("content-type"));
            logo.addProperty("size", request.body.length());
            store.put("logos", crmCompanyId, logo);
            marketingInfo(store, crmCompanyId).addProperty("extCompanyLogo", "https://files.example/logos/" + crmCompanyId + ".png");
            return BackendStandIn.Reply.empty(200);
        });
    }

    private static JsonObject marketingInfo(Store store, String crmCompanyId) {
        JsonObject info = store.getObject("marketingInfo", crmCompanyId);
        if (info == null) {
            info = new JsonObject();
            store.put("marketingInfo", crmCompanyId, info);
        }
        return info;
    }

    /** The seeded company's lease, CRM id and the floors it may give its people. */
    static void seed(Store store) {
        JsonObject company = store.getObject("companies", Seed.COMPANY_ID);
        company.addProperty("crmCompanyId", "crm-company-1");
        company.addProperty("leaseNumber", "L-2024-0001");
        company.addProperty("authorisedFloors", "-9999,5,6,7");   // the floor pickers' first row: select all (FloorBean.allIndex)
        company.addProperty("totalNoVac", 3);
    }

    static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
