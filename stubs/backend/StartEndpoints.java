package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendStandIn): the gateway endpoints of the app's start.
 * Version check (app.network.api.VersionApi, open), user profile (UserInfoApi, LoginInfoBean shape:
 * the user and the buildings with the companies they work in) and app configuration
 * (UserManagementApi.getAppConfigs). The user endpoints need a token issued by SignInStandIn.
 */
final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();

        backend.on("GET", "api-management/management/api/v2/version/{type}", request -> {
            JsonElement version = store.get("versions", request.param("type"));
            return version == null ? BackendStandIn.Reply.error(404, "404", "No version for " + request.param("type"))
                    : BackendStandIn.Reply.json(version);
        });

        BackendStandIn.Handler userInfo = request -> {
            BackendStandIn.Reply denied = SignInStandIn.checkToken(store, request);
            if (denied != null) {
                return denied;
            }
            if (!request.param("oktaId").equals(SignInStandIn.subjectOf(store, request))) {
                // another account's profile: the gateway refuses the signed-in user (code 7403)
                return BackendStandIn.Reply.error(403, "7403", "Forbidden");
            }
            JsonObject user = store.find("users", "oktaId", request.param("oktaId"));
            if (user == null) {
                return BackendStandIn.Reply.error(404, "404", "No user for " + request.param("oktaId"));
            }
            JsonObject info = new JsonObject();
            info.add("user", user);
            info.add("buildings", buildingsOf(store, user));
            return BackendStandIn.Reply.json(info);
        };
        backend.on("GET", "api-management/management/api/v2/users/user/info/{oktaId}", userInfo);

        backend.on("GET", "api-management/management/api/v2/app-config", request -> {
            JsonArray configs = new JsonArray();
            store.list("appConfigs").forEach(configs::add);
            return BackendStandIn.Reply.json(configs);
        });
    }

    /** The user's building with the companies of it the user works in (not one whose work profile the user left). */
    static JsonArray buildingsOf(Store store, JsonObject user) {
        JsonArray buildings = new JsonArray();
        JsonObject building = store.getObject("buildings", user.get("buildingId").getAsString());
        if (building != null) {
            JsonObject copy = building.deepCopy();
            JsonArray companies = new JsonArray();
            JsonObject company = store.getObject("companies", user.get("companyId").getAsString());
            // a work profile the user left (AccountEndpoints' removeUserFromCompany) is no longer theirs
            String profile = AccountEndpoints.workProfileKey(user.get("buildingId").getAsString(), user.get("companyId").getAsString(), user.get("id").getAsString());
            if (company != null && (store.get("leftWorkProfiles", profile) == null || store.get("workProfiles", profile) != null)) {
                companies.add(company);
            }
            copy.add("companies", companies);
            buildings.add(copy);
        }
        return buildings;
    }
}
