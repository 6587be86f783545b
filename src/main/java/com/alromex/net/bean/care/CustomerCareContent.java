/*
 * Holds one case record as strings plus a list of AttachmentVo items, read and written through
 * getters and setters. Five getters, for CaseNumber, Case_Details__c, Category__c, Sub_Category__c
 * and Subject, pass the field through StringUtils.nullToEmpty before returning it. The other
 * getters return the field exactly as stored. Setters store values unchanged, so that processing
 * happens only on read.
 */
package com.alromex.net.bean.care;

import com.alromex.net.bean.resp.BaseBean;

import db.StringUtils;

import java.util.List;

public class CustomerCareContent extends BaseBean {
	/**
	 * Kept by reference: getAttachments hands back this same list, or null if it was never set.
	 */
	private List<AttachmentVo> Attachments;

	private String CaseNumber;
	private String AccountID;
	private String Case_Details__c;
	private String Category__c;
	private String Description;
	private String Id;
	private String Origin;
	private String RecordTypeId;
	private String Status;
	private String Sub_Category__c;
	private String Subject;

	public String getAccountID() {
		return AccountID;
	}

	public List<AttachmentVo> getAttachments() {
		return Attachments;
	}

	public String getCaseNumber() {
		// This getter goes through nullToEmpty, but getId, getStatus and getDescription return the
		// raw field, so callers of those must still handle null.
		return StringUtils.nullToEmpty(CaseNumber);
	}

	/**
	 * The accessor name has one underscore before c while the field has two, so anything that
	 * pairs accessors with fields by name sees different spellings.
	 */
	public String getCase_Details_c() {
		return StringUtils.nullToEmpty(Case_Details__c);
	}

	public String getCategory__c() {
		return StringUtils.nullToEmpty(Category__c);
	}

	public String getDescription() {
		return Description;
	}

	public String getId() {
		return Id;
	}

	public String getOrigin() {
		return Origin;
	}

	public String getRecordTypeId() {
		return RecordTypeId;
	}

	public String getStatus() {
		return Status;
	}

	public String getSub_Category__c() {
		return StringUtils.nullToEmpty(Sub_Category__c);
	}

	public String getSubject() {
		return StringUtils.nullToEmpty(Subject);
	}

	public void setAccountID(String accountID) {
		AccountID = accountID;
	}

	public void setAttachments(List<AttachmentVo> attachments) {
		Attachments = attachments;
	}

	public void setCaseNumber(String caseNumber) {
		CaseNumber = caseNumber;
	}

	public void setCase_Details_c(String caseDetails) {
		Case_Details__c = caseDetails;
	}

	public void setCategory__c(String category) {
		Category__c = category;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setOrigin(String origin) {
		Origin = origin;
	}

	public void setRecordTypeId(String recordTypeId) {
		RecordTypeId = recordTypeId;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setSub_Category__c(String subCategory) {
		Sub_Category__c = subCategory;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}
}
