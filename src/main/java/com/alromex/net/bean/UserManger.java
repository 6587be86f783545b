/*
 * Holds the signed-in session in static fields, which act as a cache over PreferenceUtil: each
 * setter writes the preference and then the field, and each getter reloads from preferences while
 * its field is null. The login info carries a tree of buildings, companies, roles and modules.
 * Several methods walk that tree to pick the current building and company, to test for ACTIVE
 * companies and to collect module names. getBuildingCompanyModule turns role modules into
 * per-company lists of notification keys. setCdlUser must run before the lookups that read the
 * login info, and clear drops the five session preference keys together with their cached fields.
 */
package com.alromex.net.bean;

import android.util.Log;

import com.okta.idx.sdk.api.model.User;
import com.okta.idx.sdk.api.response.TokenResponse;
import com.alromex.net.bean.board.ReqAssignments;
import com.alromex.net.bean.inbox.InboxFilterModel;
import com.alromex.net.bean.okta.RespRefreshTokenBean;
import com.alromex.net.bean.okta.RespUserInfoBean;
import com.alromex.net.bean.user.BuildingBean;
import com.alromex.net.bean.user.CompanyBean;
import com.alromex.net.bean.user.CompanyRoleBean;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.RoleModule;
import com.alromex.net.model.response.management.AreaInfoResp;

import db.StringUtils;
import db.PreferenceUtil;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserManger {
    /**
     * Login info cached from the "CDL_USER" preference; it stays null until setCdlUser runs or
     * getCdlUser loads it.
     */
    private static LoginInfoBean cdlUser;
    private static RespRefreshTokenBean oktaToken;
    private static BuildingBean userBuilding;
    private static CompanyBean selectCompany;
    private static RespUserInfoBean oktaUser;
    private static String rememberLogin;
    private static String updateWorkProfileEnd;
    public static String unitNumber;
    private static String leaseNumber;
    /**
     * Lives only in memory and is never written to preferences, so after a process restart it goes
     * back to "Google" until setAuthType is called again.
     */
    private static String authType = "Google";
    private static String appVersion;

    public static boolean rememberNotice;
    public static final String APPLE = "Apple";
    public static final String GOOGLE = "Google";

    public static String crmcompanyid;



    //Notifications
    public static final String financeCompleted = "financeCompleted";
    /**
     * getBuildingCompanyModule joins these five values with commas and then splits them back into
     * the role-name array of each assignment.
     */
    public static final String marketingCompleted = "marketingCompleted";
    public static final String operationCompleted = "operationCompleted";
    public static final String leasingCompleted = "leasingCompleted";
    public static final String hrCompleted = "hrCompleted";

    /**
     * A value is read from preferences only while the cached field is null, so if the preference
     * lookup also yields null, every later call reads the preference again.
     */
    public static String getAppVersion() {
        if (appVersion == null) {
            appVersion = PreferenceUtil.getString("APP_VERSION");
        }
        return appVersion;
    }

    /**
     * Writes the preference before the field, so a later getAppVersion returns the same value even
     * after the static field is lost.
     */
    public static void setAppVersion(String appVersion) {
        PreferenceUtil.putString("APP_VERSION", appVersion);
        UserManger.appVersion = appVersion;
    }
    public static String getAuthType() {
        return authType;
    }

    public static void setAuthType(String authType) {
        UserManger.authType = authType;
    }

    public static String getUnitNumber() {
        return unitNumber;
    }

    public static void setUnitNumber(String unitNumber) {
        UserManger.unitNumber = unitNumber;
    }



    public static String getLeaseNumber() {
        return leaseNumber;
    }

    public static void setLeaseNumber(String leaseNumber) {
        UserManger.leaseNumber = leaseNumber;
    }

    /**
     * Wraps the SDK token response in the app's bean and sends it through the same persistence
     * path as a refreshed token.
     */
    public static void setOktaToken(TokenResponse data) {
        setOktaToken(new RespRefreshTokenBean(data));
    }

    /**
     * data must not be null, because methods are called on it before it is stored under
     * "OKTA_TOKEN".
     */
    public static void setOktaToken(RespRefreshTokenBean data) {
        data.setExpiresIn(data.getExpiresIn());
        PreferenceUtil.putObject("OKTA_TOKEN", data);
        oktaToken = data;
    }

    /**
     * Stores the building and leaves the selected company untouched, unlike setUserBuilding, so a
     * company chosen explicitly by the caller is not overwritten.
     */
    public static void setJustUserBuilding(BuildingBean bean) {
        PreferenceUtil.putObject("USER_BUILDING", bean);
        userBuilding = bean;
    }

    /**
     * After storing the building, it selects the first company whose status equals "ACTIVE"
     * exactly, with case counting. For companies [PENDING, ACTIVE A, ACTIVE B], A becomes
     * selected. If none is active, or bean is null, the previous selection is kept.
     */
    public static void setUserBuilding(BuildingBean bean) {
        PreferenceUtil.putObject("USER_BUILDING", bean);
        userBuilding = bean;

        if (bean != null && bean.getCompanies() != null && bean.getCompanies().size() > 0) {
            for (CompanyBean company : bean.getCompanies()) {
                if ("ACTIVE".equals(company.getStatus())) {
                    setSelectCompany(company);
                    break;
                }
            }
        }

    }

    /**
     * getCdlUser must not return null, and building and company ids must be non-null, since equals
     * is called on them. Any building whose id matches is stored even when it lacks companyId, and
     * the loop keeps going, so a later building with the same id can replace it. The method
     * returns only once a matching company has been selected.
     */
    public static void setUserBuildingAndCompanyById(String buildingId, String companyId) {
        LoginInfoBean user = getCdlUser();
        if (user.getBuildings() != null) {
            for (BuildingBean building : user.getBuildings()) {
                if (building.getId().equals(buildingId)) {
                    setJustUserBuilding(building);

                    if (building.getCompanies() != null) {
                        for (CompanyBean company : building.getCompanies()) {
                            if (company.getId().equals(companyId)) {
                                setSelectCompany(company);
                                return;
                            }

                        }
                    }
                }

            }
        }


    }

    /**
     * Selects the first company found by getCompanyBeanById. Nothing changes when the id is empty,
     * when the building list is null, or when no company matches.
     */
    public static void setSelectCompanyById(String companyId) {
        List<CompanyBean> companyBeans = new ArrayList<>();
        companyBeans = getCompanyBeanById(companyId);
        if (companyBeans != null && companyBeans.size() > 0) {
            setSelectCompany(companyBeans.get(0));
        }
    }

    /**
     * 从所在的buliding公司中查找Company对象
     */
    public static List<CompanyBean> getCompanyBeanById(String companyId) {
        // Can return several beans when the same company id appears under more than one building.
        // It returns null, not an empty list, when companyId is empty or there are no buildings,
        // and an empty list when buildings exist but none match. Callers must handle both cases.
        List<CompanyBean> companyBeans = new ArrayList<>();
        if (!StringUtils.isEmpty(companyId) && UserManagerDelegate.getBuildings() != null) {
            for (int i = 0; i < UserManagerDelegate.getBuildings().size(); i++) {
                BuildingBean buildingBean = UserManagerDelegate.getBuildings().get(i);
                List<CompanyBean> beans = buildingBean.getCompanies();
                if (beans == null) {
                    continue;
                }
                for (CompanyBean company : beans) {
                    Log.i("JJ LOG", "JJ LOG COMPANY BEAN:" + company);
                    if (companyId.equals(company.getId())) {
                        // Writes into the company bean held by the building list, so each match
                        // carries the id and access of the building it was found in. When the same
                        // bean is found again, the last building wins.
                        company.setBuildingId(buildingBean.getId());
                        company.setBuildingAccess(buildingBean.getAccess());
                        companyBeans.add(company);
                    }
                }
            }
            Log.i("JJ LOG", "JJ LOG COMPANY BEAN list:" + companyBeans.size());
            return companyBeans;
        }
        return null;
    }

    public static void setSelectCompany(CompanyBean company) {
        PreferenceUtil.putObject("SELECT_COMPANY", company);
        selectCompany = company;
    }

    /**
     * A null user or a user with a null value is ignored, and the existing oktaUser stays as it
     * was.
     */
    public static void setOktaUserByOktaUser(User data) {
        if (data != null && data.getValue() != null) {
            setOktaUser(new RespUserInfoBean(data.getValue()));
        }
    }

    public static void setOktaUser(RespUserInfoBean data) {
        PreferenceUtil.putObject("OKTA_USER", data);
        oktaUser = data;
    }

    /**
     * The order matters. The login info is persisted first, then the first building is chosen
     * through setUserBuilding, which also picks the first ACTIVE company, and the cached field is
     * set last. A null userInfo persists null and clears the field but keeps the stored building
     * and company.
     */
    public static void setCdlUser(LoginInfoBean userInfo) {
        PreferenceUtil.putObject("CDL_USER", userInfo);
        if (userInfo != null && userInfo.getBuildings() != null && userInfo.getBuildings().size() > 0) {
            BuildingBean bean = userInfo.getBuildings().get(0);
            setUserBuilding(bean);
        }

        // Builds an okta user from the login user's id only when none is cached or stored, so an
        // existing okta user is never replaced. userInfo.getUser() must not be null.
        if (userInfo != null && getOktaUser() == null) {
            setOktaUser(new RespUserInfoBean(userInfo.getUser().getId()));
        }
        cdlUser = userInfo;
    }

    /**
     * Removes only the login info. The building, company, okta user and token stay in place.
     */
    public static void clearCdlUser() {
        PreferenceUtil.remove("CDL_USER");
        cdlUser = null;
    }

    public static void clearOktaToken() {
        PreferenceUtil.remove("OKTA_TOKEN");
        oktaToken = null;
    }

    /**
     * Clears the five session keys and their fields. The remember-login, work-profile, app-version
     * and notification preferences survive, as do the in-memory auth type, unit, lease, CRM id,
     * country list and inbox filters.
     */
    public static void clear() {
        PreferenceUtil.remove("CDL_USER");
        PreferenceUtil.remove("OKTA_USER");
        PreferenceUtil.remove("OKTA_TOKEN");
        PreferenceUtil.remove("SELECT_COMPANY");
        PreferenceUtil.remove("USER_BUILDING");
        oktaToken = null;
        oktaUser = null;
        cdlUser = null;
        userBuilding = null;
        selectCompany = null;
    }


    public static BuildingBean getUserBuilding() {
        if (userBuilding == null) {
            userBuilding = PreferenceUtil.getObject("USER_BUILDING", BuildingBean.class);
        }

        return userBuilding;
    }

    public static CompanyBean getSelectCompany() {
        if (selectCompany == null) {
            selectCompany = PreferenceUtil.getObject("SELECT_COMPANY", CompanyBean.class);
        }

        return selectCompany;
    }

    public static RespUserInfoBean getOktaUser() {
        if (oktaUser == null) {
            oktaUser = PreferenceUtil.getObject("OKTA_USER", RespUserInfoBean.class);
        }
        return oktaUser;
    }

    public static LoginInfoBean getCdlUser() {
        if (cdlUser == null) {
            cdlUser = PreferenceUtil.getObject("CDL_USER", LoginInfoBean.class);
        }
        return cdlUser;
    }

    public static void setRememberLogin(String data) {
        PreferenceUtil.putString("REMEMBER_LOGIN", data);
        rememberLogin = data;
    }

    public static String getRememberLogin() {
        if (rememberLogin == null) {
            rememberLogin = PreferenceUtil.getString("REMEMBER_LOGIN");
        }
        return rememberLogin;
    }

    public static void setUpdateWorkProfileEnd(String data) {
        PreferenceUtil.putString("UPDATE_WORK_PROFILE_END", data);
        updateWorkProfileEnd = data;
    }

    public static String getUpdateWorkProfileEnd() {
        if (updateWorkProfileEnd == null) {
            updateWorkProfileEnd = PreferenceUtil.getString("UPDATE_WORK_PROFILE_END");
        }

        return updateWorkProfileEnd;
    }

    public static RespRefreshTokenBean getOktaToken() {
        if (oktaToken == null) {
            oktaToken = PreferenceUtil.getObject("OKTA_TOKEN", RespRefreshTokenBean.class);
        }
        return oktaToken;
    }

    /**
     * Builds a new JSON object on each call from the stored value, with no caching. The three
     * methods below follow the same pattern for their own preference keys.
     */
    public static JsonObject getDeviceSecret() {
        JsonObject jsonElement = new JsonObject();
        jsonElement.addProperty("deviceSecret", PreferenceUtil.getString("DEVICE_SECRET"));
        return jsonElement;
    }

    public static JsonObject getMarketplaceIDToken() {
        JsonObject jsonElement = new JsonObject();
        jsonElement.addProperty("idToken", PreferenceUtil.getString("DEVICE_ID_TOKEN"));
        return jsonElement;
    }

    public static JsonObject getMarketplaceRefreshToken() {
        JsonObject jsonElement = new JsonObject();
        jsonElement.addProperty("refreshToken", PreferenceUtil.getString("MARKETPLACE_REFRESHTOKEN"));
        return jsonElement;
    }

    public static JsonObject getMarketplaceAccessToken() {
        JsonObject jsonElement = new JsonObject();
        jsonElement.addProperty("accessToken", PreferenceUtil.getString("MARKETPLACE_ACCESSTOKEN"));
        return jsonElement;
    }

    /** Access token 是否过期 */
    public static boolean isExpiresIn() {
        // Counts as expired when no token or access token is stored. Otherwise it is expired only
        // when startTime converts to a positive number of milliseconds and the current time is
        // past it. With startTime "1000" it is expired, while a startTime that converts to 0 or
        // less counts as not expired.
        if (getOktaToken() == null || StringUtils.isEmpty(getOktaToken().getAccessToken())) {
            return true;
        }
        return StringUtils.toLong(getOktaToken().getStartTime()) > 0 && System.currentTimeMillis() > StringUtils.toLong(getOktaToken().getStartTime());
    }

    /** 是否绑定过楼栋 */
    public static boolean haveBuilding() {
        // Returns true as soon as one non-null building has a non-empty id, and false for a null
        // user or null building list.
        LoginInfoBean user = getCdlUser();
        if (user != null && user.getBuildings() != null) {
            for (BuildingBean building : user.getBuildings()) {
                if (building != null && !StringUtils.isEmpty(building.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /** 是否有激活的公司 */
    public static boolean isWorkActive() {
        // Looks across all buildings of the login info, not just the current one, and matches the
        // status "ACTIVE" exactly, with case counting.
        LoginInfoBean user = getCdlUser();
        if (user != null && user.getBuildings() != null) {
            for (BuildingBean building : user.getBuildings()) {
                if (building.getCompanies() != null) {
                    for (CompanyBean company : building.getCompanies()) {
                        if ("ACTIVE".equals(company.getStatus())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * getUserBuilding must return non-null here, and only the current building's companies are
     * checked.
     */
    public static boolean isBuildingWorkActive() {
        BuildingBean building = getUserBuilding();

        if (building.getCompanies() != null) {
            for (CompanyBean company : building.getCompanies()) {
                if ("ACTIVE".equals(company.getStatus())) {
                    return true;
                }
            }
        }

        return false;
    }

    /** 获取所有权限模块名称列表 */
    public static Set<String> getAllModuleNames() {
        // Collects the union of module names from ACTIVE companies in every building, and repeated
        // names collapse in the set. An empty set means no user, no buildings, or no active
        // company with modules.
        Set<String> moduleNames = new HashSet<>();

        if (getCdlUser() != null && getCdlUser().getBuildings() != null && getCdlUser().getBuildings().size() > 0) {
            for (BuildingBean building : getCdlUser().getBuildings()) {
                if (building != null && building.getCompanies() != null && building.getCompanies().size() > 0) {
                    for (CompanyBean company : building.getCompanies()) {
                        if (company != null && "ACTIVE".equals(company.getStatus()) && company.getRoles() != null && company.getRoles().size() > 0) {
                            for (CompanyRoleBean role : company.getRoles()) {
                                if (role != null && role.getModules() != null && role.getModules().size() > 0) {
                                    for (RoleModule module : role.getModules()) {
                                        moduleNames.add(module.getName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return moduleNames;
    }

    /** 获取模块名称列表 */
    public static Set<String> getCompanyModuleNames(CompanyBean company, String role) {
        Set<String> moduleNames = new HashSet<>();
        // This check ignores case for the status, unlike the exact "ACTIVE" checks elsewhere, so
        // "active" counts here. getStatus must not return null.
        if (company != null && company.getStatus().equalsIgnoreCase("ACTIVE") && company.getRoles() != null && company.getRoles().size() > 0) {
            for (CompanyRoleBean companyRole : company.getRoles()) {
                // Skips any role whose name matches role with case ignored, and every role name
                // must be non-null. For role "Admin", modules of roles named "admin" are left out.
                if (companyRole != null && !companyRole.getName().equalsIgnoreCase(role) && companyRole.getModules() != null && companyRole.getModules().size() > 0) {
                    for (RoleModule module : companyRole.getModules()) {
                        moduleNames.add(module.getName());
                    }
                }
            }
        }

        return moduleNames;
    }

    /** 获取模块名称列表 */
    public static Set<String> getCompanyModuleNames(CompanyBean company) {

        // Passing "" leaves out only roles whose name is empty, so modules from every named role
        // are included.
        return getCompanyModuleNames(company, "");
    }

    /**
     * 是否是Decision Maker角色
     */
    public static boolean isMakerDecision(CompanyBean company) {
        // Returns false for companies that are not active, because getCompanyModuleNames returns
        // an empty set for them.
        Set<String> moduleNames = getCompanyModuleNames(company);
        return moduleNames.contains("Decision Maker");
    }

    /**
     * Lives only in memory. The setter keeps the caller's list itself, so later changes to that
     * list are seen here.
     */
    private static List<InboxFilterModel> inboxFilterModels = new ArrayList<>();

    public static List<AreaInfoResp> getCountryList() {
        return CountryList;
    }

    public static void setCountryList(List<AreaInfoResp> countryList) {
        CountryList = countryList;
    }

    /**
     * Public, so code elsewhere can read or replace it without going through the accessors, and
     * the setter stores the given reference.
     */
    public static List<AreaInfoResp> CountryList = new ArrayList<>();

    public static String getCrmcompanyid() {
        return crmcompanyid;
    }

    public static void setCrmcompanyid(String crmcompanyid) {
        UserManger.crmcompanyid = crmcompanyid;
    }

    public static List<InboxFilterModel> getInboxFilterModels() {
        return inboxFilterModels;
    }

    public static void setInboxFilterModels(List<InboxFilterModel> inboxFilterModels) {
        UserManger.inboxFilterModels = inboxFilterModels;
    }

    /**
     * Saved as a preference. isAllowedNotification returns true until a value has been saved.
     */
    public static void toggleNotificationStatus(boolean isAllowed) {
        PreferenceUtil.putBoolean("NOTIFICATION_STATUS", isAllowed);
    }

    public static boolean isAllowedNotification() {
        return PreferenceUtil.getBoolean("NOTIFICATION_STATUS", true);
    }

    /**
     * Returns null when no current building is set. Otherwise it walks every building from
     * UserManagerDelegate, which must not be null, and not just the current one. Each ACTIVE
     * company with roles, compared with case ignored, yields one assignment whose role names are
     * the notification keys mapped from its modules. Module names that match none of the six known
     * names are ignored.
     */
    public static List<ReqAssignments> getBuildingCompanyModule() {
        List<ReqAssignments> assignmentsList = new ArrayList<>();
        BuildingBean bean = getUserBuilding();

        if (bean == null) {
            return null;
        }

        List<BuildingBean> buildingBeans = UserManagerDelegate.getBuildings();

        Log.i("JJ LOG", "JJ LOG BUILDING BEAN:" + buildingBeans.size());

        for (int i = 0; i < buildingBeans.size(); i++) {//多个buildings，一个有多个companies
            BuildingBean buildingBean = buildingBeans.get(i);

            String buildingId = buildingBean.getId();

            if (buildingBean.getCompanies() != null && buildingBean.getCompanies().size() > 0) {
                for (CompanyBean companyBean : buildingBean.getCompanies()) {

                    if (companyBean != null && "ACTIVE".equalsIgnoreCase(companyBean.getStatus())
                            && companyBean.getRoles() != null && companyBean.getRoles().size() > 0) {

                        ReqAssignments assignments = new ReqAssignments();
                        assignments.setBuildingId(buildingId);
                        assignments.setCompanyId(companyBean.getId());

                        // A single builder is shared by all roles of the company, so keys from
                        // several roles are combined and can repeat when two roles carry the same
                        // module.
                        StringBuilder moduleString = new StringBuilder();

                        for (CompanyRoleBean companyRole : companyBean.getRoles()) {
                            if (companyRole != null && companyRole.getModules() != null
                                    && companyRole.getModules().size() > 0) {
                                for (RoleModule module : companyRole.getModules()) {

                                    Log.i("JJ LOG", "ROLE NAME:" + module.getName());

                                    if ("Decision Maker".equals(module.getName())) {
                                        // Resetting drops keys appended earlier, so a "Decision
                                        // Maker" module always gives all five keys for that point.
                                        // The break only leaves this role's modules, and later
                                        // roles can still append more keys.
                                        moduleString = new StringBuilder();

                                        moduleString.append(financeCompleted);
                                        moduleString.append(",");
                                        moduleString.append(marketingCompleted);
                                        moduleString.append(",");
                                        moduleString.append(operationCompleted);
                                        moduleString.append(",");
                                        moduleString.append(leasingCompleted);
                                        moduleString.append(",");
                                        moduleString.append(hrCompleted);
                                        break;
                                    } else if ("Finance".equals(module.getName())) {
                                        moduleString.append(financeCompleted);
                                        moduleString.append(",");
                                    } else if ("Marketing".equals(module.getName())) {
                                        moduleString.append(marketingCompleted);
                                        moduleString.append(",");
                                    } else if ("Operations".equals(module.getName())) {
                                        moduleString.append(operationCompleted);
                                        moduleString.append(",");
                                    } else if ("Leasing".equals(module.getName())) {
                                        moduleString.append(leasingCompleted);
                                        moduleString.append(",");
                                    } else if ("HR".equals(module.getName())) {
                                        moduleString.append(hrCompleted);
                                        moduleString.append(",");
                                    }
                                }
                            }
                        }
                        // Companies whose modules matched none of the known names produce no
                        // assignment.
                        if (!StringUtils.isEmpty(moduleString)) {
                            Log.i("JJ LOG", "MODULES NAME:"+moduleString);
                            // String.split drops the trailing empty entry, so
                            // "financeCompleted,hrCompleted," becomes ["financeCompleted",
                            // "hrCompleted"].
                            assignments.setRoleName(moduleString.toString().split(","));
                            assignmentsList.add(assignments);
                        }
                    }
                }
            }

        }


        return assignmentsList;
    }
}
