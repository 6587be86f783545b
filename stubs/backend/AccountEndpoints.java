package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (see BackendStandIn): the endpoints of the account screens.
 * <ul>
 * <li>the user's profile (UserApi.getUser, UserBean shape) and its update (updateUserDetails: the
 * fields sent replace the held ones, answered "success"); the display picture upload (multipart
 * "file" and "userId": the picture is kept with its name and size, the profile gets a new
 * picture URL, the answer is the URL) and its URL (getDisplayPicture, UserProfileImageBean);</li>
 * <li>the deactivation of an account (UserApi.deactivateUser: kept with its reason and feedback,
 * the user becomes DEACTIVATED);</li>
 * <li>the countries and their dialling codes (ManagementApi.getAreaInfo, AreaInfoResp);</li>
 * <li>the user's work profiles (ManagementApi.getBusinessProfiles, BusinessProfileResp; the
 * seeded user has the profile of the company they work in) and leaving one
 * (removeUserFromCompany: the profile is gone from the list, the reason is kept);</li>
 * <li>the older settings service (UserSettingsApi, BaseResponse envelope with status "0000"): the
 * profile (ResUserDeatils.DataBean, gender as "1"/"0"), home address (ResHomeAddress.DataBean,
 * read from and saved into the profile's home address), corporate address (ResCorporateAddress,
 * kept per user) and communication preferences (ReqPreferencesSeting, "1"/"0", read from and
 * saved into the profile's opt-in flags);</li>
 * <li>the e-voucher account update (DranoToApi.updateDranoToAccountAsync: the profile's name
 * and mobile are copied to the user's e-voucher account).</li>
 * </ul>
 * All of them need a token issued by SignInStandIn.
 */
final class AccountEndpoints {
    static final String MANAGEMENT = "api-management/management/api/v2/";
    static final String SETTINGS = "api-notification/api/user/";

    private AccountEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        on(backend, "GET", MANAGEMENT + "users/user/{userId}", request -> {
            JsonObject user = store.getObject("users", request.param("userId"));
            return user == null ? BackendStandIn.Reply.error(404, "404", "No user " + request.param("userId"))
                    : BackendStandIn.Reply.json(user);
        });

        on(backend, "PUT", MANAGEMENT + "users/user/{userId}/details", request -> {
            JsonObject user = store.getObject("users", request.param("userId"));
            if (user == null) {
                return BackendStandIn.Reply.error(404, "404", "No user " + request.param("userId"));
            }
            for (Map.Entry<String, JsonElement> field : request.json().entrySet()) {
                if (!field.getValue().isJsonNull() && !field.getKey().equals("id") && !field.getKey().equals("userId")) {
                    user.add(field.getKey(), field.getValue());
                }
            }
            store.put("users", request.param("userId"), user);
            return text("success");
        });

        on(backend, "POST", MANAGEMENT + "user/{userId}/upload/display-picture", request -> {
            JsonObject user = store.getObject("users", request.param("userId"));
            String fileName = partFileName(request.body, "file");
            if (user == null || fileName == null) {
                return BackendStandIn.Reply.error(400, "400", "No picture for " + request.param("userId"));
            }
            String id = store.newId();
            JsonObject picture = new JsonObject();
            picture.addProperty("userId", partValue(request.body, "userId"));
            picture.addProperty("fileName", fileName);
            picture.addProperty("size", request.body.length());
            store.put("displayPictures", id, picture);
            String url = "http://" + request.header("Host") + "/files/display-picture/" + id + "/" + fileName;
            user.addProperty("displayPictureUrl", url);
            store.put("users", request.param("userId"), user);
            return text(url);
        });

        on(backend, "GET", MANAGEMENT + "user/{userId}/display-picture", request -> {
            JsonObject user = store.getObject("users", request.param("userId"));
            if (user == null) {
                return BackendStandIn.Reply.error(404, "404", "No user " + request.param("userId"));
            }
            JsonObject image = new JsonObject();
            image.add("displayPictureUrl", user.get("displayPictureUrl"));
            image.addProperty("virtualAccessCard", String.valueOf(user.get("virtualAccessCard")));
            return BackendStandIn.Reply.json(image);
        });

        on(backend, "POST", MANAGEMENT + "user/deactivation", request -> {
            String userId = request.query.get("userId");
            JsonObject user = userId == null ? null : store.getObject("users", userId);
            if (user == null) {
                return BackendStandIn.Reply.error(404, "404", "No user " + userId);
            }
            JsonObject deactivation = new JsonObject();
            deactivation.addProperty("userId", userId);
            deactivation.addProperty("reason", request.query.get("reason"));
            deactivation.addProperty("feedback", request.query.get("feedback"));
            store.put("deactivations", userId, deactivation);
            user.addProperty("status", "DEACTIVATED");
            store.put("users", userId, user);
            return text("success");
        });

        on(backend, "GET", MANAGEMENT + "area-info", request -> {
            JsonArray areas = new JsonArray();
            store.list("areas").forEach(areas::add);
            return BackendStandIn.Reply.json(areas);
        });

        on(backend, "GET", MANAGEMENT + "buildings/companies/users/{userId}", request -> {
            JsonArray profiles = new JsonArray();
            for (JsonElement profile : store.list("workProfiles")) {
                if (request.param("userId").equals(profile.getAsJsonObject().get("userId").getAsString())) {
                    profiles.add(profile);
                }
            }
            return BackendStandIn.Reply.json(profiles);
        });

        on(backend, "DELETE", MANAGEMENT + "buildings/{buildingId}/companies/{companyId}/users/{userId}", request -> {
            String key = workProfileKey(request.param("buildingId"), request.param("companyId"), request.param("userId"));
            JsonElement removed = store.remove("workProfiles", key);
            if (removed == null) {
                return CompanyUserEndpoints.remove(store, request);    // a person removed by the company's administrator
            }
            JsonObject left = removed.getAsJsonObject();
            left.addProperty("reason", request.query.get("reason"));
            store.put("leftWorkProfiles", key, left);
            return text("success");
        });

        on(backend, "GET", SETTINGS + "queryUserDetail", request -> {
            JsonObject user = store.getObject("users", String.valueOf(request.query.get("userId")));
            if (user == null) {
                return envelope("9999", "No user", null);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("userId", text(user, "id"));
            detail.addProperty("userName", text(user, "userName"));
            detail.addProperty("birthday", text(user, "birthday"));
            String gender = text(user, "gender");
            detail.addProperty("gender", "Male".equals(gender) ? "1" : "Female".equals(gender) ? "0" : gender);
            detail.addProperty("mobileArea", text(user, "contactIdd"));
            detail.addProperty("mobileNumber", text(user, "contactNo"));
            detail.addProperty("countryCode", areaCodeOf(store, text(user, "country")));
            detail.addProperty("countryName", text(user, "country"));
            return envelope("0000", "success", detail);
        });

        on(backend, "GET", SETTINGS + "queryUserHomeAddress", request -> {
            JsonObject user = store.getObject("users", String.valueOf(request.query.get("userId")));
            if (user == null) {
                return envelope("9999", "No user", null);
            }
            JsonObject address = new JsonObject();
            address.addProperty("userId", text(user, "id"));
            address.addProperty("address1", text(user, "homeAddress1"));
            address.addProperty("address2", text(user, "homeAddress2"));
            address.addProperty("postcode", text(user, "homeAddressPostalCode"));
            address.addProperty("countryName", text(user, "country"));
            address.addProperty("countryCode", areaCodeOf(store, text(user, "country")));
            return envelope("0000", "success", address);
        });

        on(backend, "POST", SETTINGS + "saveUserHomeAddress", request -> {
            JsonObject body = request.json();
            JsonObject user = store.getObject("users", text(body, "userId"));
            if (user == null) {
                return envelope("9999", "No user", null);
            }
            user.addProperty("homeAddress1", text(body, "address1"));
            user.addProperty("homeAddress2", text(body, "address2"));
            user.addProperty("homeAddressPostalCode", text(body, "postcode"));
            user.addProperty("country", text(body, "countryName"));
            store.put("users", text(body, "userId"), user);
            return envelope("0000", "success", new JsonObject());
        });

        on(backend, "GET", SETTINGS + "queryUserCorporateAddress", request -> {
            JsonElement address = store.get("corporateAddresses", String.valueOf(request.query.get("userId")));
            return envelope("0000", "success", address);
        });

        on(backend, "POST", SETTINGS + "saveUserCorporateAddress", request -> {
            JsonObject body = request.json();
            if (text(body, "userId") == null || store.get("users", text(body, "userId")) == null) {
                return envelope("9999", "No user", null);
            }
            store.put("corporateAddresses", text(body, "userId"), body);
            return envelope("0000", "success", new JsonObject());
        });

        on(backend, "GET", SETTINGS + "queryUserConfiguration", request -> {
            JsonObject user = store.getObject("users", String.valueOf(request.query.get("userId")));
            if (user == null) {
                return envelope("9999", "No user", null);
            }
            JsonObject preferences = new JsonObject();
            preferences.addProperty("userId", text(user, "id"));
            preferences.addProperty("notification", flag(user, "optInPushNotifications"));
            preferences.addProperty("email", flag(user, "optInEmailNotifications"));
            preferences.addProperty("sms", flag(user, "optInSmsNotifications"));
            preferences.addProperty("call", flag(user, "optInCallNotifications"));
            return envelope("0000", "success", preferences);
        });

        on(backend, "POST", SETTINGS + "saveUserConfiguration", request -> {
            JsonObject body = request.json();
            JsonObject user = store.getObject("users", text(body, "userId"));
            if (user == null) {
                return envelope("9999", "No user", null);
            }
            String[][] flags = {{"notification", "optInPushNotifications"}, {"email", "optInEmailNotifications"},
                    {"sms", "optInSmsNotifications"}, {"call", "optInCallNotifications"}};
            for (String[] pair : flags) {
                if (text(body, pair[0]) != null) {
                    user.addProperty(pair[1], "1".equals(text(body, pair[0])));
                }
            }
            store.put("users", text(body, "userId"), user);
            return envelope("0000", "success", new JsonObject());
        });

        on(backend, "PUT", "api-dranoto/api/v1/account", request -> {
            String userId = text(request.json(), "userId");
            JsonObject user = userId == null ? null : store.getObject("users", userId);
            if (user == null) {
                return BackendStandIn.Reply.error(404, "404", "No user " + userId);
            }
            JsonObject account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("name", text(user, "userName"));
            account.addProperty("countryCode", text(user, "contactIdd"));
            account.addProperty("mobileNo", text(user, "contactNo"));
            store.put("dranotoAccounts", userId, account);
            return BackendStandIn.Reply.empty(200);
        });
    }

    /** The countries, the seeded user's work profile. */
    private static void seed(Store store) {
        String[][] areas = {{"1", "Singapore", "65", "SG"}, {"2", "Malaysia", "60", "MY"}, {"3", "Indonesia", "62", "ID"}};
        for (String[] area : areas) {
            JsonObject record = new JsonObject();
            record.addProperty("id", area[0]);
            record.addProperty("areaName", area[1]);
            record.addProperty("areaCode", area[2]);
            record.addProperty("countryCode", area[3]);
            store.put("areas", area[0], record);
        }
        JsonObject user = store.getObject("users", Seed.USER_ID);
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", Seed.USER_ID);
        profile.addProperty("buildingId", Seed.BUILDING_ID);
        profile.addProperty("buildingName", text(user, "buildingName"));
        profile.addProperty("companyId", Seed.COMPANY_ID);
        profile.addProperty("companyName", text(user, "companyName"));
        profile.addProperty("workEmail", text(user, "workEmail"));
        profile.addProperty("status", "Active");
        store.put("workProfiles", workProfileKey(Seed.BUILDING_ID, Seed.COMPANY_ID, Seed.USER_ID), profile);
    }

    /** Registers an endpoint that answers only a signed-in caller. */
    private static void on(BackendStandIn backend, String method, String template, BackendStandIn.Handler handler) {
        Store store = backend.store();
        backend.on(method, template, request -> {
            BackendStandIn.Reply denied = SignInStandIn.checkToken(store, request);
            return denied != null ? denied : handler.handle(request);
        });
    }

    static String workProfileKey(String buildingId, String companyId, String userId) {
        return buildingId + "/" + companyId + "/" + userId;
    }

    private static String areaCodeOf(Store store, String areaName) {
        JsonObject area = areaName == null ? null : store.find("areas", "areaName", areaName);
        return area == null ? null : area.get("areaCode").getAsString();
    }

    private static String flag(JsonObject user, String name) {
        return user.has(name) && !user.get(name).isJsonNull() && user.get(name).getAsBoolean() ? "1" : "0";
    }

    private static String text(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** The older services' envelope (com.alromex.net.bean.resp.BaseResponse). */
    private static BackendStandIn.Reply envelope(String status, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        body.add("data", data);
        return BackendStandIn.Reply.json(body);
    }

    private static BackendStandIn.Reply text(String value) {
        return new BackendStandIn.Reply(200, "text/plain; charset=utf-8", value);
    }

    /** The file name of a multipart part, or null. */
    static String partFileName(String body, String part) {
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(part) + "\"; filename=\"([^\"]*)\"").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    /** The value of a plain multipart field, or null. */
    static String partValue(String body, String part) {
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(part) + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(body);
        return m.find() ? m.group(1) : null;
    }
}
