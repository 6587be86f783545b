package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

/**
 * A building of the signed-in user (LoginInfoBean.buildings): whether the user has access to it and
 * the companies of it the user works in.
 */
public class BuildingBean extends BaseBean {

    private String id;
    private String name;
    private boolean access;
    private List<CompanyBean> companies;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getAccess() {
        return access;
    }

    public List<CompanyBean> getCompanies() {
        return companies;
    }
}
