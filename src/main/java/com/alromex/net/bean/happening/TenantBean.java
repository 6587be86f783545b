package com.alromex.net.bean.happening;

import com.alromex.net.bean.resp.BaseBean;

/**
 * The merchant (tenant) behind a happening: its name and logo.
 */
public class TenantBean extends BaseBean {
    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
