/*
 * Describes one company role: an id, name and type, a default flag and its list of RoleModule
 * entries, with plain accessors. The static constants give fixed role-name strings to compare
 * against getName(); nothing here enforces that a name matches one of them.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class CompanyRoleBean extends BaseBean {
    public static final String ROLE_NAME_DEFAULT = "Default";
    /**
     * Starts in lower case, unlike every other name here; String.equals is case-sensitive, so this
     * matches only that exact text.
     */
    public static final String ROLE_NAME_PERSONNEL = "personnel";
    public static final String ROLE_NAME_DECISION_MAKER = "Decision Maker";
    public static final String ROLE_NAME_CUSTOMER_CARE = "Customer Care";
    public static final String ROLE_NAME_FINANCE = "Finance";
    public static final String ROLE_NAME_OPERATIONS = "Operations";

    /**
     * ROLE_NAME_LEASEING and ROLE_NAME_LEASING hold the same text, so equals against either
     * matches the same role name.
     */
    public static final String ROLE_NAME_LEASEING = "Leasing";
    public static final String ROLE_NAME_LEASING = "Leasing";
    public static final String ROLE_NAME_FACE_ACCESS = "Face recognition";
    public static final String ROLE_NAME_ACCESS = "Access";
    public static final String ROLE_NAME_MARKETING = "Marketing";
    public static final String ROLE_NAME_MEETING_ROOM = "Meeting Room";
    public static final String ROLE_NAME_E_CARD = "CDL E-Namecard";
    public static final String ROLE_NAME_DRANOTO = "DranoTo";

    public static final String ROLE_NAME_HR = "HR";
    public static final String ROLE_NAME_HR_ADMIN = "HR / Company Admin";
    public static final String ROLE_NAME_VISITOR_MANAGE = "Visitor Management";

    private String id;
    private String name;
    private String type;
    /**
     * Primitive, so it reads false until setDefault is called with true.
     */
    private boolean isDefault;
    /**
     * Stored and returned by reference, like the other list fields in these beans.
     */
    private List<RoleModule> modules;

    public String getId() {
        return id;
    }

    public List<RoleModule> getModules() {
        return modules;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModules(List<RoleModule> modules) {
        this.modules = modules;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
