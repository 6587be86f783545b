/*
 * Answers questions about the logged-in user's buildings, companies and module permissions by
 * reading the login record held by UserManger and filtering it afresh on each call. getBuildings
 * and getCompanies are the base lists and fall back to an empty list when nothing is loaded.
 * getCompanyModuleNames turns one company into its distinct module names, and the permission
 * checks build on these. Only companies whose status equals "ACTIVE", ignoring case, yield module
 * names. The selected building, the selected company and the CRM company id are read and written
 * through UserManger, so this class keeps no state of its own.
 */
package com.alromex.net.bean;

import kotlin.collections.CollectionsKt;

import com.alromex.net.bean.user.BuildingBean;
import com.alromex.net.bean.user.CompanyBean;
import com.alromex.net.bean.user.CompanyRoleBean;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.RoleModule;
import com.alromex.net.bean.user.UserBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class UserManagerDelegate {

    /**
     * The only way to call getFacialWorkMail, the one instance method; the private constructor
     * prevents other instances.
     */
    public static final UserManagerDelegate INSTANCE = new UserManagerDelegate();

    private UserManagerDelegate() {}

    public static final LoginInfoBean getCdlUser() {
        return UserManger.getCdlUser();
    }

    public static final String getCrmUserId() {
        // Returns null when no login record is loaded or the record has no user.
        LoginInfoBean cdlUser = getCdlUser();
        if (cdlUser != null) {
            UserBean user = cdlUser.getUser();
            if (user != null) {
                return user.getCrmUserId();
            }
        }
        return null;
    }

    public static final String getCrmCompanyId() {
        return UserManger.getCrmcompanyid();
    }

    public static final void setCrmCompanyId(String id) {
        UserManger.setCrmcompanyid(id);
    }

    /**
     * Never returns null: a missing login record or a null building list becomes an empty list, so
     * callers can loop without checks.
     */
    public static final List<BuildingBean> getBuildings() {
        LoginInfoBean cdlUser = getCdlUser();
        List<BuildingBean> buildings = cdlUser != null ? cdlUser.getBuildings() : null;
        return buildings == null ? CollectionsKt.emptyList() : buildings;
    }

    /**
     * The first pass wants an accessible building with a non-null company list in which some
     * company has a default floor. For example, given X (accessible, no default floor) and then Y
     * (accessible, default floor), it returns Y, not X.
     */
    public static final BuildingBean getFirstBuildingWithAccess() {
        for (BuildingBean building : getBuildings()) {
            if (building.getAccess() && building.getCompanies() != null) {
                for (CompanyBean company : building.getCompanies()) {
                    if (company.hasDefaultFloor()) {
                        return building;
                    }
                }
            }
        }

        // no accessible building has a company with a default floor: take the first accessible one
        for (BuildingBean building : getBuildings()) {
            if (building.getAccess()) {
                return building;
            }
        }
        return null;
    }

    /**
     * Gives an empty string instead of null when no building is accessible or the chosen
     * building's name is null.
     */
    public static final String getFirstBuildingNameWithAccess() {
        BuildingBean building = getFirstBuildingWithAccess();
        String name = building != null ? building.getName() : null;
        return name == null ? "" : name;
    }

    /**
     * Flattens the companies of every building in order, then keeps those whose status equals
     * "ACTIVE", ignoring case. A company listed under two buildings appears twice, since nothing
     * here removes duplicates.
     */
    public static final List<CompanyBean> getCompanies() {
        LoginInfoBean cdlUser = getCdlUser();
        List<BuildingBean> buildings;
        List<CompanyBean> result;
        if (cdlUser != null && (buildings = cdlUser.getBuildings()) != null) {
            List<CompanyBean> allCompanies = new ArrayList<>();
            for (BuildingBean building : buildings) {
                List<CompanyBean> companies = building.getCompanies();
                if (companies == null) {
                    companies = CollectionsKt.emptyList();
                }
                CollectionsKt.addAll(allCompanies, companies);
            }

            result = new ArrayList<>();
            for (CompanyBean company : allCompanies) {
                if (StringsKt.equals(company.getStatus(), "ACTIVE", true)) {
                    result.add(company);
                }
            }
        } else {
            result = null;
        }
        return result == null ? CollectionsKt.emptyList() : result;
    }

    /**
     * Takes the first building whose id equals buildingId, comparing null-safely, and returns its
     * company list unfiltered, so inactive companies are included; an unknown id gives an empty
     * list.
     */
    public static final List<CompanyBean> getCompaniesByBuildingId(String buildingId) {
        BuildingBean found = null;
        for (BuildingBean building : getBuildings()) {
            if (Intrinsics.areEqual(building.getId(), buildingId)) {
                found = building;
                break;
            }
        }

        List<CompanyBean> companies = found != null ? found.getCompanies() : null;
        return companies == null ? CollectionsKt.emptyList() : companies;
    }

    public static final List<String> getCompanyModuleNames(CompanyBean company) {
        // A null company gives a null status, which fails the ACTIVE test, so null and inactive
        // companies both return an empty list before roles are read.
        if (!StringsKt.equals(company != null ? company.getStatus() : null, "ACTIVE", true)) {
            return CollectionsKt.emptyList();
        }

        List<String> names = null;
        List<CompanyRoleBean> roles = company != null ? company.getRoles() : null;
        if (roles != null) {
            List<RoleModule> modules = new ArrayList<>();
            for (CompanyRoleBean role : roles) {
                List<RoleModule> roleModules = role.getModules();
                if (roleModules == null) {
                    roleModules = CollectionsKt.emptyList();
                }
                CollectionsKt.addAll(modules, roleModules);
            }

            List<String> moduleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modules, 10));
            for (RoleModule module : modules) {
                moduleNames.add(module.getName());
            }

            // distinct names, first occurrence order
            HashSet<String> seen = new HashSet<>();
            names = new ArrayList<>();
            // Example: roles with modules [Access, Visitor] and [Visitor, Face recognition] give
            // [Access, Visitor, Face recognition].
            for (String moduleName : moduleNames) {
                if (seen.add(moduleName)) {
                    names.add(moduleName);
                }
            }
        }

        return names == null ? CollectionsKt.emptyList() : names;
    }

    /**
     * Takes the first active company, in getCompanies order, whose module names include both "Face
     * recognition" and "Access" in exact case and that has a virtual access card. Returns its work
     * email, or an empty string when no company matches or the email is null.
     */
    public final String getFacialWorkMail() {
        CompanyBean found = null;
        for (CompanyBean company : getCompanies()) {
            if (getCompanyModuleNames(company).contains("Face recognition")
                    && getCompanyModuleNames(company).contains("Access")
                    && company.isVirtualAccessCard()) {
                found = company;
                break;
            }
        }

        String workEmail = found != null ? found.getWorkEmail() : null;
        return workEmail == null ? "" : workEmail;
    }

    /**
     * name must be non-null because its length is read, and an empty name returns false. Both
     * sides are lowercased with the English locale, so "access" finds a module named "Access",
     * unlike the exact-case checks elsewhere here.
     */
    public static final boolean hasModule(String name) {
        if (name.length() == 0) {
            return false;
        }

        for (CompanyBean company : getCompanies()) {
            List<String> moduleNames = getCompanyModuleNames(company);
            List<String> lowerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moduleNames, 10));
            for (String moduleName : moduleNames) {
                lowerNames.add(moduleName.toLowerCase(Locale.ENGLISH));
            }

            if (lowerNames.contains(name.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Exact-case version of hasModule that also needs a virtual access card, and one company must
     * satisfy both conditions.
     */
    public static final boolean hasModuleAndCompanyVAC(String name) {
        if (name.length() == 0) {
            return false;
        }

        for (CompanyBean company : getCompanies()) {
            if (getCompanyModuleNames(company).contains(name) && company.isVirtualAccessCard()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects buildings whose company list holds a company with the same id as the given one,
     * then drops repeated building ids, keeping the first. Company status is not checked here, and
     * a null company gives an empty list.
     */
    public static final List<BuildingBean> getBuildingsByCompany(CompanyBean company) {
        List<BuildingBean> result;
        if (company != null) {
            List<BuildingBean> matching = new ArrayList<>();
            for (BuildingBean building : getBuildings()) {
                List<CompanyBean> companies = building.getCompanies();
                if (companies == null) {
                    companies = CollectionsKt.emptyList();
                }

                List<String> companyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(companies, 10));
                for (CompanyBean buildingCompany : companies) {
                    companyIds.add(buildingCompany.getId());
                }

                if (companyIds.contains(company.getId())) {
                    matching.add(building);
                }
            }

            // one building per id
            HashSet<Object> seenIds = new HashSet<>();
            result = new ArrayList<>();
            for (BuildingBean building : matching) {
                if (seenIds.add(building.getId())) {
                    result.add(building);
                }
            }
        } else {
            result = CollectionsKt.emptyList();
        }

        return result;
    }

    /**
     * A building qualifies when any of its companies lists moduleName in exact case and its access
     * flag equals vac. Since getCompanyModuleNames returns nothing for inactive companies, only
     * active companies can make a building qualify, and passing vac as false selects buildings
     * without access.
     */
    public static final List<BuildingBean> getBuildingsByModuleAndVACAccess(String moduleName, boolean vac) {
        List<BuildingBean> matching = new ArrayList<>();
        for (BuildingBean building : getBuildings()) {
            List<CompanyBean> companies = building.getCompanies();
            if (companies == null) {
                companies = CollectionsKt.emptyList();
            }

            boolean offersModule = false;
            for (CompanyBean company : companies) {
                if (getCompanyModuleNames(company).contains(moduleName)) {
                    offersModule = true;
                    break;
                }
            }

            if (offersModule && Intrinsics.areEqual(building.getAccess(), vac)) {
                matching.add(building);
            }
        }

        // one building per id
        HashSet<Object> seenIds = new HashSet<>();
        List<BuildingBean> result = new ArrayList<>();
        for (BuildingBean building : matching) {
            if (seenIds.add(building.getId())) {
                result.add(building);
            }
        }
        return result;
    }

    /**
     * True when one building both has access and contains a company passing the same
     * face-recognition, access and virtual-card test as getFacialWorkMail.
     */
    public static final boolean hasFacialAccess() {
        for (BuildingBean building : getBuildings()) {
            boolean facialCompany = false;
            List<CompanyBean> companies = building.getCompanies();
            if (companies == null) {
                companies = CollectionsKt.emptyList();
            }
            for (CompanyBean company : companies) {
                if (getCompanyModuleNames(company).contains("Face recognition")
                        && getCompanyModuleNames(company).contains("Access")
                        && company.isVirtualAccessCard()) {
                    facialCompany = true;
                    break;
                }
            }

            if (building.getAccess() & facialCompany) {
                return true;
            }
        }
        return false;
    }

    public static final BuildingBean getSelectedBuilding() {
        return UserManger.getUserBuilding();
    }

    public static final CompanyBean getSelectedCompany() {
        return UserManger.getSelectCompany();
    }

    public static final void setSelectedCompany(CompanyBean company) {
        UserManger.setSelectCompany(company);
    }

    public static final void setSelectedBuilding(BuildingBean building) {
        UserManger.setJustUserBuilding(building);
    }

    /**
     * Returns the id of the first active company whose module names include moduleName in exact
     * case, or null when none does.
     */
    public static final String getEcardModuleCompanyId(String moduleName) {
        CompanyBean found = null;
        for (CompanyBean company : getCompanies()) {
            if (getCompanyModuleNames(company).contains(moduleName)) {
                found = company;
                break;
            }
        }
        return found != null ? found.getId() : null;
    }

    /**
     * Includes every building whatever its access, one name per building, in getBuildings order.
     */
    public static final List<String> getBuildingNames() {
        List<BuildingBean> buildings = getBuildings();
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buildings, 10));
        for (BuildingBean building : buildings) {
            names.add(building.getName());
        }
        return names;
    }

    /**
     * Names of active companies only, in getCompanies order; a company listed under several
     * buildings gives its name more than once.
     */
    public static final List<String> getCompanyNames() {
        List<CompanyBean> companies = getCompanies();
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(companies, 10));
        for (CompanyBean company : companies) {
            names.add(company.getName());
        }
        return names;
    }

    public static void getCdlUser$annotations() {
    }

    public static void getCrmUserId$annotations() {
    }

    public static void getCrmCompanyId$annotations() {
    }

    public static void getBuildings$annotations() {
    }

    public static void getFirstBuildingWithAccess$annotations() {
    }

    public static void getFirstBuildingNameWithAccess$annotations() {
    }

    public static void getCompanies$annotations() {
    }

    public static void getBuildingNames$annotations() {
    }

    public static void getCompanyNames$annotations() {
    }

    public static void getSelectedBuilding$annotations() {
    }

    public static void getSelectedCompany$annotations() {
    }
}
