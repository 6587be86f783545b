/*
 * Records one role held by a user. It links the user id and a role name to a building and a
 * company by id, with separate role ids for the building side and the company side.
 */
package com.alromex.net.bean.resp;

public class RoleCompanyBuildings extends BaseBean {

    private Integer id;
    private Integer userId;
    private String roleName;
    private Integer buildingRoleId;
    private Integer companyRoleId;
    /**
     * All ids are Integer objects, so each may be null if unset. Comparing two of them with ==
     * compares references, which matches values only within the small cached range.
     */
    private Integer buildingId;
    private Integer companyId;

    public Integer getBuildingId() {
        return buildingId;
    }

    public Integer getBuildingRoleId() {
        return buildingRoleId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public Integer getCompanyRoleId() {
        return companyRoleId;
    }

    public Integer getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingRoleId(Integer buildingRoleId) {
        this.buildingRoleId = buildingRoleId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyRoleId(Integer companyRoleId) {
        this.companyRoleId = companyRoleId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
