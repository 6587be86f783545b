package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendStandIn): the people of a company, as its
 * administrators manage them.
 * <ul>
 * <li>a lease's operations contact and hours (CompanyApi.getOperationInfo / updateOperationInfo,
 * OperationInfoResp and UpdateOperationResp shapes), kept in "operationInfo" by CRM company id and
 * lease number: what was last sent is what is read back;</li>
 * <li>the roles a person of a company may be given (ManagementApi.getCompanyRoles, ResponseRoleBean
 * shape), from "companyRoles";</li>
 * <li>a person of the company ("users", UserBean shape: CompanyApi.getUser), the company's people by
 * status and name, paged (CompanyApi.searchUsers, SearchHrUserResp shape), its active people with
 * their roles (CompanyApi.getBasicUsers, AuthorisedPersonnelResp shape, one a role held);</li>
 * <li>a person added (UserManagementApi.createUser, CreateUserReq shape: the new person is listed,
 * with the status sent), changed or approved (updateUser: the fields sent replace the held ones,
 * "roleId" the roles), a status changed (updateUserStatus: status and reason kept) and a person
 * removed from the company (removeUser: REMOVED, with the reason; see AccountEndpoints, which
 * answers the same path for one's own work profiles first).</li>
 * </ul>
 * A company is named in a path by its gateway id or by its CRM id: the screens send either.
 */
final class CompanyUserEndpoints {
    static final String MANAGEMENT = CompanyEndpoints.MANAGEMENT;
    static final String COMPANY_USER = MANAGEMENT + "buildings/{buildingId}/companies/{companyId}/users/{userId}";

    private CompanyUserEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("GET", MANAGEMENT + "companies/extended/operation-info", request -> {
            JsonElement info = store.get("operationInfo", request.query.get("crmCompanyId") + "/" + request.query.get("leaseNumber"));
            return BackendStandIn.Reply.json(info == null ? new JsonObject() : info);
        });

        backend.on("PUT", MANAGEMENT + "companies/extended/operation-info", request -> {
            store.put("operationInfo", request.query.get("crmCompanyId") + "/" + request.query.get("leaseNumber"), request.json());
            return BackendStandIn.Reply.empty(200);
        });

        backend.on("GET", MANAGEMENT + "buildings/{buildingId}/companies/{companyId}/roles", request -> {
            JsonArray roles = new JsonArray();
            store.list("companyRoles").forEach(roles::add);
            return BackendStandIn.Reply.json(roles);
        });

        backend.on("GET", MANAGEMENT + "buildings/{buildingId}/companies/{companyId}/users/basic", request -> {
            String companyId = companyId(store, request.param("companyId"));
            JsonArray people = new JsonArray();
            for (JsonObject user : usersOf(store, companyId)) {
                if (!"ACTIVE".equals(CompanyEndpoints.text(user.get("status"))) || !user.has("roles")) {
                    continue;
                }
                for (JsonElement role : user.getAsJsonArray("roles")) {
                    JsonObject person = new JsonObject();
                    person.add("id", user.get("id"));
                    person.add("userName", user.get("userName"));
                    person.add("workEmail", user.get("workEmail"));
                    person.add("roleName", role.getAsJsonObject().get("name"));
                    people.add(person);
                }
            }
            return BackendStandIn.Reply.json(people);
        });

        backend.on("GET", MANAGEMENT + "users/sort", request -> {
            String companyId = companyId(store, request.query.get("companyId"));
            String statuses = request.query.get("status");
            String name = request.query.get("userName");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject user : usersOf(store, companyId)) {
                String status = CompanyEndpoints.text(user.get("status"));
                boolean statusMatches = statuses == null || statuses.isEmpty() || List.of(statuses.split(",")).contains(status);
                boolean nameMatches = name == null || name.isEmpty()
                        || CompanyEndpoints.text(user.get("userName")).toLowerCase().contains(name.toLowerCase());
                if (statusMatches && nameMatches) {
                    matching.add(user);
                }
            }
            int pageNum = Integer.parseInt(request.query.getOrDefault("pageNum", "0"));
            int pageSize = Integer.parseInt(request.query.getOrDefault("pageSize", "20"));
            JsonArray items = new JsonArray();
            for (int i = pageNum * pageSize; i < Math.min(matching.size(), (pageNum + 1) * pageSize); i++) {
                items.add(searchItem(matching.get(i), request.query.get("buildingId"), request.query.get("companyId")));
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageIndex", pageNum);
            page.addProperty("totalPage", (matching.size() + pageSize - 1) / pageSize);
            page.addProperty("totalRecord", matching.size());
            page.addProperty("hasNextPage", (pageNum + 1) * pageSize < matching.size());
            page.add("items", items);
            return BackendStandIn.Reply.json(page);
        });

        backend.on("POST", MANAGEMENT + "users", request -> {
            JsonObject sent = request.json();
            JsonObject user = new JsonObject();
            String id = store.newId();
            user.addProperty("id", id);
            user.addProperty("userId", id);
            for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
                if (!field.getKey().equals("roleId")) {
                    user.add(field.getKey(), field.getValue());
                }
            }
            user.addProperty("companyId", companyId(store, CompanyEndpoints.text(sent.get("companyId"))));
            user.add("roles", roles(store, CompanyEndpoints.text(sent.get("roleId"))));
            if (!user.has("status") || user.get("status").isJsonNull()) {
                user.addProperty("status", "INVITED");
            }
            store.put("users", id, user);
            return BackendStandIn.Reply.json(user);
        });

        backend.on("GET", COMPANY_USER, request -> {
            JsonObject user = userOf(store, request);
            return user == null ? noUser(request) : BackendStandIn.Reply.json(user);
        });

        backend.on("PUT", COMPANY_USER + "/status", request -> {
            JsonObject user = userOf(store, request);
            if (user == null) {
                return noUser(request);
            }
            JsonObject sent = request.json();
            user.add("status", sent.get("status"));
            user.add("statusReason", sent.get("reason"));
            return BackendStandIn.Reply.empty(200);
        });

        backend.on("PUT", COMPANY_USER, request -> {
            JsonObject user = userOf(store, request);
            if (user == null) {
                return noUser(request);
            }
            for (Map.Entry<String, JsonElement> field : request.json().entrySet()) {
                if (field.getKey().equals("roleId")) {
                    user.add("roles", roles(store, CompanyEndpoints.text(field.getValue())));
                } else if (!field.getValue().isJsonNull() && !field.getKey().equals("buildingId") && !field.getKey().equals("companyId")
                        && !field.getKey().equals("userId")) {
                    user.add(field.getKey(), field.getValue());
                }
            }
            return BackendStandIn.Reply.empty(200);
        });
    }

    /** A person of the company removed (the path AccountEndpoints answers first for work profiles). */
    static BackendStandIn.Reply remove(Store store, BackendStandIn.Request request) {
        JsonObject user = userOf(store, request);
        if (user == null) {
            return noUser(request);
        }
        user.addProperty("status", "REMOVED");
        user.addProperty("statusReason", request.query.get("reason"));
        return BackendStandIn.Reply.empty(200);
    }

    /** The gateway id of a company named by it or by its CRM id. */
    static String companyId(Store store, String idOrCrmId) {
        if (idOrCrmId == null || store.get("companies", idOrCrmId) != null) {
            return idOrCrmId;
        }
        JsonObject company = store.find("companies", "crmCompanyId", idOrCrmId);
        return company == null ? idOrCrmId : CompanyEndpoints.text(company.get("id"));
    }

    private static JsonObject userOf(Store store, BackendStandIn.Request request) {
        JsonObject user = store.getObject("users", request.param("userId"));
        String companyId = companyId(store, request.param("companyId"));
        return user != null && companyId.equals(CompanyEndpoints.text(user.get("companyId"))) ? user : null;
    }

    private static BackendStandIn.Reply noUser(BackendStandIn.Request request) {
        return BackendStandIn.Reply.error(404, "404", "No user " + request.param("userId") + " in company " + request.param("companyId"));
    }

    private static List<JsonObject> usersOf(Store store, String companyId) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement element : store.list("users")) {
            if (companyId != null && companyId.equals(CompanyEndpoints.text(element.getAsJsonObject().get("companyId")))) {
                users.add(element.getAsJsonObject());
            }
        }
        return users;
    }

    /** The roles of a comma-separated id list ("3,7"), as the company's role catalogue names them. */
    private static JsonArray roles(Store store, String roleIds) {
        JsonArray roles = new JsonArray();
        if (roleIds != null) {
            for (String id : roleIds.split(",")) {
                JsonElement role = store.get("companyRoles", id.trim());
                if (role != null) {
                    roles.add(role);
                }
            }
        }
        return roles;
    }

    private static JsonObject searchItem(JsonObject user, String buildingId, String companyId) {
        JsonObject company = new JsonObject();
        company.addProperty("id", companyId);
        company.add("status", user.get("status"));
        JsonArray companies = new JsonArray();
        companies.add(company);
        JsonObject building = new JsonObject();
        building.addProperty("id", buildingId);
        building.add("companies", companies);
        JsonArray buildings = new JsonArray();
        buildings.add(building);
        JsonObject item = new JsonObject();
        item.add("user", user);
        item.add("buildings", buildings);
        return item;
    }

    /** The role catalogue every company offers. */
    static void seed(Store store) {
        String[] names = {"Decision Maker", "HR / Company Admin", "Finance", "Marketing", "Operations", "Leasing"};
        for (int i = 0; i < names.length; i++) {
            JsonObject role = new JsonObject();
            role.addProperty("id", i + 1);
            role.addProperty("name", names[i]);
            store.put("companyRoles", String.valueOf(i + 1), role);
        }
    }
}
