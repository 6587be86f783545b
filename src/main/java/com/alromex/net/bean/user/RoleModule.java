package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

/**
 * A module (feature) a company role opens to its holders (CompanyRoleBean.modules).
 */
public class RoleModule extends BaseBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
