/*
 * Copies a GetCareCaseByIdResp into eight string fields at construction, putting getId into caseId
 * and getCaseNumber into caseNo and substituting "--" for empty details. After construction the
 * fields change only through the setters.
 */
package com.alromex.net.bean.care;

import com.alromex.net.bean.resp.BaseBean;
import com.alromex.net.model.response.care.GetCareCaseByIdResp;

import db.StringUtils;

public class CustomerCareContentVo extends BaseBean {
	private String caseId;
	private String caseNo;
	private String category;
	private String subCategory;
	private String subject;
	private String detail;
	private String description;
	private String status;
	
	/**
	 * There is no null check on data, so a null argument throws NullPointerException on the first
	 * read. Because this is the only constructor, no instance can exist without a response object.
	 */
	public CustomerCareContentVo(GetCareCaseByIdResp data){
		caseId = data.getId();
		caseNo = data.getCaseNumber();
		category = data.getCategory();
		subCategory = data.getSubCategory();
		subject = data.getSubject();
		// When StringUtils.isEmpty reports the details empty, the field gets "--". For example,
		// details of "Leak in pantry" are kept as they are, while an empty value becomes "--".
		// getDetails is called twice, so the stored value matches the test only if both calls
		// return the same thing.
		detail = StringUtils.isEmpty(data.getDetails()) ? "--" : data.getDetails();
		// Unlike detail, this field and the others are copied unchanged, so a null from the
		// response stays null here.
		description = data.getDescription();
		status = data.getStatus();
	}

	public String getCaseId() {
		return caseId;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getCategory() {
		return category;
	}

	public String getDescription() {
		return description;
	}

	public String getDetail() {
		return detail;
	}

	public String getStatus() {
		return status;
	}

	public String getSubCategory() {
		return subCategory;
	}

	public String getSubject() {
		return subject;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}
}
