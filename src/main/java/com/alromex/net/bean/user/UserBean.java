/*
 * Carries a user's profile as mutable fields: identity ids, contact and home address data,
 * notification opt-ins, building and company links, access-card data and a nested role list. Every
 * method stores or returns a single field with no validation, conversion or derivation, so unset
 * object fields read as null. Roles are held as nested RolesBean objects, each listing ModulesBean
 * entries, giving a user to role to module tree.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class UserBean extends BaseBean {

    private String userName;
    private String displayPictureUrl;
    /**
     * Birthday is kept as a string; no date parsing or format check happens here.
     */
    private String birthday;
    private String gender;
    private String homeAddress1;
    private String homeAddress2;
    private String homeAddressPostalCode;
    private String homeAddressCountry;
    /**
     * The opt-in flags are Boolean objects, so each has three states, true, false and null when no
     * value is present; unboxing a null one into a boolean throws NullPointerException.
     */
    private Boolean optInEmailNotifications;
    private Boolean optInSmsNotifications;
    private Boolean optInPushNotifications;
    private Boolean optInCallNotifications;
    /**
     * authorisedFloor is a String while defaultFloor below is an Integer; no code here keeps the
     * two in step.
     */
    private String authorisedFloor;
    private String status;
    private String country;
    private String contactNo;
    private String uid;
    private String pid;
    private String oktaId;
    private String buildingId;
    private String companyId;
    /**
     * id, uid, pid, userId, crmContactId and crmUserId are separate string fields; this class
     * never links or checks one against another.
     */
    private String id;
    private String loginEmail;
    private String contactIdd;
    private String userId;
    private String crmContactId;
    private String crmUserId;
    /**
     * Boxed like the opt-ins, so callers must handle null before testing it as a boolean.
     */
    private Boolean consent;
    private String workEmail;
    private String buildingName;
    private String companyName;
    /**
     * The list is stored and returned by reference; callers that change it change this user's
     * roles.
     */
    private List<RolesBean> roles;

    /**
     * Boxed Boolean here, while CompanyBean uses a primitive boolean for the same name, so a user
     * value can be null where the company value reads false.
     */
    private Boolean virtualAccessCard;
    private String virtualAccessCardNumber;
    /**
     * Boxed so it can be null, but setDefaultFloor takes an int, so once set through the setter it
     * cannot be cleared back to null.
     */
    private Integer defaultFloor;
    /**
     * Accessed as getMobileOtpVerified and setMobileOtpVerified, without the is prefix of the
     * field name.
     */
    private Boolean isMobileOtpVerified;
    /**
     * roleId is a single string kept apart from the roles list; nothing here keeps it matching any
     * entry in that list.
     */
    private String roleId;

    public String getAuthorisedFloor() {
        return authorisedFloor;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Boolean getConsent() {
        return consent;
    }

    public String getContactIdd() {
        return contactIdd;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCountry() {
        return country;
    }

    public String getCrmContactId() {
        return crmContactId;
    }

    public String getCrmUserId() {
        return crmUserId;
    }

    public Integer getDefaultFloor() {
        return defaultFloor;
    }

    public String getDisplayPictureUrl() {
        return displayPictureUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getHomeAddress1() {
        return homeAddress1;
    }

    public String getHomeAddress2() {
        return homeAddress2;
    }

    public String getHomeAddressCountry() {
        return homeAddressCountry;
    }

    public String getHomeAddressPostalCode() {
        return homeAddressPostalCode;
    }

    public String getId() {
        return id;
    }

    public String getLoginEmail() {
        return loginEmail;
    }

    /**
     * Returns the Boolean object as is; a null result means no value is present, so compare with
     * Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getMobileOtpVerified() {
        return isMobileOtpVerified;
    }

    public String getOktaId() {
        return oktaId;
    }

    public Boolean getOptInCallNotifications() {
        return optInCallNotifications;
    }

    public Boolean getOptInEmailNotifications() {
        return optInEmailNotifications;
    }

    public Boolean getOptInPushNotifications() {
        return optInPushNotifications;
    }

    public Boolean getOptInSmsNotifications() {
        return optInSmsNotifications;
    }

    public String getPid() {
        return pid;
    }

    public String getRoleId() {
        return roleId;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<RolesBean> getRoles() {
        return roles;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * May return null; unboxing it in an if test throws NullPointerException when no value is
     * present.
     */
    public Boolean getVirtualAccessCard() {
        return virtualAccessCard;
    }

    public String getVirtualAccessCardNumber() {
        return virtualAccessCardNumber;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public void setAuthorisedFloor(String authorisedFloor) {
        this.authorisedFloor = authorisedFloor;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConsent(Boolean consent) {
        this.consent = consent;
    }

    public void setContactIdd(String contactIdd) {
        this.contactIdd = contactIdd;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCrmContactId(String crmContactId) {
        this.crmContactId = crmContactId;
    }

    public void setCrmUserId(String crmUserId) {
        this.crmUserId = crmUserId;
    }

    /**
     * The int argument is autoboxed into the Integer field, so this setter always stores a
     * non-null floor.
     */
    public void setDefaultFloor(int defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setDisplayPictureUrl(String displayPictureUrl) {
        this.displayPictureUrl = displayPictureUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHomeAddress1(String homeAddress1) {
        this.homeAddress1 = homeAddress1;
    }

    public void setHomeAddress2(String homeAddress2) {
        this.homeAddress2 = homeAddress2;
    }

    public void setHomeAddressCountry(String homeAddressCountry) {
        this.homeAddressCountry = homeAddressCountry;
    }

    public void setHomeAddressPostalCode(String homeAddressPostalCode) {
        this.homeAddressPostalCode = homeAddressPostalCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginEmail(String loginEmail) {
        this.loginEmail = loginEmail;
    }

    /**
     * Accepts null, so the flag can be put back into the unknown state, unlike defaultFloor.
     */
    public void setMobileOtpVerified(Boolean mobileOtpVerified) {
        isMobileOtpVerified = mobileOtpVerified;
    }

    public void setOktaId(String oktaId) {
        this.oktaId = oktaId;
    }

    public void setOptInCallNotifications(Boolean optInCallNotifications) {
        this.optInCallNotifications = optInCallNotifications;
    }

    public void setOptInEmailNotifications(Boolean optInEmailNotifications) {
        this.optInEmailNotifications = optInEmailNotifications;
    }

    public void setOptInPushNotifications(Boolean optInPushNotifications) {
        this.optInPushNotifications = optInPushNotifications;
    }

    public void setOptInSmsNotifications(Boolean optInSmsNotifications) {
        this.optInSmsNotifications = optInSmsNotifications;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Keeps the caller's list instance rather than a copy.
     */
    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Accepts null, which getVirtualAccessCard then returns unchanged.
     */
    public void setVirtualAccessCard(Boolean virtualAccessCard) {
        this.virtualAccessCard = virtualAccessCard;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }

    /**
     * Static nested role entry with an Integer id, a name and its module list; unlike
     * CompanyRoleBean it does not extend BaseBean and uses a numeric rather than string id.
     */
    public static class RolesBean {

        /**
         * Boxed, so a role with no id reads as null rather than zero.
         */
        private Integer id;
        private String name;
        private List<ModulesBean> modules;

        public Integer getId() {
            return id;
        }

        public List<ModulesBean> getModules() {
            return modules;
        }

        public String getName() {
            return name;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Stores the given list reference; it is not copied.
         */
        public void setModules(List<ModulesBean> modules) {
            this.modules = modules;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One module inside a role, pairing a numeric module id with its name; both are nullable
         * object fields with plain accessors.
         */
        public static class ModulesBean {

            /**
             * Integer rather than int, so a missing module id reads as null instead of 0.
             */
            private Integer moduleId;
            private String moduleName;

            public Integer getModuleId() {
                return moduleId;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleId(Integer moduleId) {
                this.moduleId = moduleId;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }
        }
    }
}
