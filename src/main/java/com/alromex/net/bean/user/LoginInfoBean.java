/*
 * Pairs one UserBean with a list of BuildingBean entries; both are stored and returned by
 * reference, with no copying or null checks.
 */
package com.alromex.net.bean.user;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class LoginInfoBean extends BaseBean {

    private UserBean user;
    private List<BuildingBean> buildings;

    public List<BuildingBean> getBuildings() {
        return buildings;
    }

    public UserBean getUser() {
        return user;
    }

    public void setBuildings(List<BuildingBean> buildings) {
        this.buildings = buildings;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
