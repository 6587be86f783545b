/*
 * Groups a building id, a company id and an array of role names into one plain bean whose
 * accessors do no checks.
 */
package com.alromex.net.bean.board;

import com.alromex.net.bean.resp.BaseBean;

public class ReqAssignments extends BaseBean {
	private String buildingId;
	private String companyId;
	/**
	 * Held by reference: getRoleName returns the same array that setRoleName received, so editing
	 * its elements after either call changes this bean.
	 */
	private String[] roleName;

	public String getBuildingId() {
		return buildingId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String[] getRoleName() {
		return roleName;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setRoleName(String[] roleName) {
		this.roleName = roleName;
	}
}
