package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendStandIn): the records it holds at its start, only those
 * the app reads and only the backend makes. One signed-up user (sign-in account + profile in the
 * shape of com.alromex.net.bean.user.UserBean), the building and company they work in
 * (BuildingBean/CompanyBean shapes), one property (PropertyResponse shape), the store version of the
 * app (GetVersionResp) and the app configuration entries (AppConfig: name, status).
 */
public final class Seed {
    public static final String USER_OKTA_ID = "00u1standin";
    public static final String USER_ID = "1";
    public static final String USER_CRM_ID = "crm-1";
    public static final String USER_LOGIN = "resident@mail.example";
    public static final String USER_PASSWORD = "Resident#2024";
    public static final String BUILDING_ID = "101";
    public static final String COMPANY_ID = "201";
    public static final String PROPERTY_ID = "301";
    public static final String APP_VERSION = "3.2.4";

    private Seed() {
    }

    static void create(Store store) {
        JsonObject account = new JsonObject();
        account.addProperty("sub", USER_OKTA_ID);
        account.addProperty("login", USER_LOGIN);
        account.addProperty("password", USER_PASSWORD);
        account.addProperty("given_name", "Alex");
        account.addProperty("name", "Alex Tan");
        store.put("accounts", USER_OKTA_ID, account);

        JsonObject user = new JsonObject();
        user.addProperty("id", USER_ID);
        user.addProperty("userId", USER_ID);
        user.addProperty("crmUserId", USER_CRM_ID);
        user.addProperty("oktaId", USER_OKTA_ID);
        user.addProperty("userName", "Alex Tan");
        user.addProperty("loginEmail", USER_LOGIN);
        user.addProperty("workEmail", "alex.tan@company.example");
        user.addProperty("contactIdd", "65");
        user.addProperty("contactNo", "91234567");
        user.addProperty("country", "Singapore");
        user.addProperty("status", "ACTIVE");
        user.addProperty("buildingId", BUILDING_ID);
        user.addProperty("buildingName", "Nexus Tower");
        user.addProperty("companyId", COMPANY_ID);
        user.addProperty("companyName", "Harbour Trading Pte Ltd");
        user.addProperty("consent", true);
        user.addProperty("optInEmailNotifications", true);
        user.addProperty("optInSmsNotifications", false);
        user.addProperty("optInPushNotifications", true);
        user.addProperty("optInCallNotifications", false);
        user.addProperty("virtualAccessCard", false);
        user.addProperty("defaultFloor", 5);
        user.addProperty("isMobileOtpVerified", true);
        user.add("roles", new JsonArray());
        store.put("users", USER_ID, user);

        JsonObject company = new JsonObject();
        company.addProperty("id", COMPANY_ID);
        company.addProperty("name", "Harbour Trading Pte Ltd");
        company.addProperty("buildingId", BUILDING_ID);
        company.addProperty("address", "1 Harbour Road, #05-01");
        company.addProperty("uen", "201912345K");
        company.addProperty("status", "ACTIVE");
        company.addProperty("workEmail", "alex.tan@company.example");
        company.addProperty("defaultFloor", 5);
        company.addProperty("virtualAccessCard", false);
        company.addProperty("buildingAccess", true);
        company.add("roles", new JsonArray());
        store.put("companies", COMPANY_ID, company);

        JsonObject building = new JsonObject();
        building.addProperty("id", BUILDING_ID);
        building.addProperty("name", "Nexus Tower");
        building.addProperty("access", true);
        store.put("buildings", BUILDING_ID, building);

        JsonObject property = new JsonObject();
        property.addProperty("propertyId", PROPERTY_ID);
        property.addProperty("propertyName", "Harbour Residences #12-03");
        store.put("properties", PROPERTY_ID, property);

        JsonObject version = new JsonObject();
        version.addProperty("id", 1);
        version.addProperty("type", "android");
        version.addProperty("versionNo", APP_VERSION);
        version.addProperty("storeUrl", "market://details?id=com.zenneto.citynexus.cn20");
        version.addProperty("description", "Current version");
        store.put("versions", "android", version);

        JsonObject marketplace = new JsonObject();
        marketplace.addProperty("name", "marketplace");
        marketplace.addProperty("status", true);
        store.put("appConfigs", "marketplace", marketplace);
    }
}
