/*
 * Groups the audiences of one happening into buildings, orders, tenants and types, each a list
 * that is set and returned as held.
 */
package com.alromex.net.model.response.happenings;

import java.util.List;

public class TargetGroupResp {
    private List<HappeningCategoryResp> buildings;
    private List<HappeningCategoryResp> orders;
    private List<TenantResp> tenants;
    /**
     * HeroBarResp.getSimplifiedType reads the titles of these entries, so a null list here makes
     * that call throw when the entry has no type.
     */
    private List<HappeningCategoryResp> types;

    public List<HappeningCategoryResp> getBuildings() {
        return buildings;
    }

    public List<HappeningCategoryResp> getOrders() {
        return orders;
    }

    public List<TenantResp> getTenants() {
        return tenants;
    }

    public List<HappeningCategoryResp> getTypes() {
        return types;
    }

    public void setBuildings(List<HappeningCategoryResp> buildings) {
        this.buildings = buildings;
    }

    public void setOrders(List<HappeningCategoryResp> orders) {
        this.orders = orders;
    }

    public void setTenants(List<TenantResp> tenants) {
        this.tenants = tenants;
    }

    public void setTypes(List<HappeningCategoryResp> types) {
        this.types = types;
    }
}
