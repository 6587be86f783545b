/*
 * Carries one company's values as a plain bean: a company id string, two boolean flags and an int
 * count, read and written only through getters and setters with no checks.
 */
package com.alromex.net.bean.board;

import com.alromex.net.bean.resp.BaseBean;

public class AssignmentsCompany extends BaseBean {
	private String companyId;
	private boolean ifConfig;
	private boolean status;
	/**
	 * Primitive int, so it starts at 0 and accepts any int, including a negative one, since
	 * setSteps does no range check.
	 */
	private int steps;

	public String getCompanyId() {
		return companyId;
	}

	public int getSteps() {
		return steps;
	}

	public boolean isIfConfig() {
		return ifConfig;
	}

	public boolean isStatus() {
		return status;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setIfConfig(boolean ifConfig) {
		this.ifConfig = ifConfig;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setSteps(int steps) {
		this.steps = steps;
	}
}
