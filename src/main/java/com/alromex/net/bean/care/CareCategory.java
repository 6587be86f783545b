/*
 * Holds five strings about a care category. The only constructor takes category and subCategory,
 * so Description, Details and Subject start null until their setters are called.
 */
package com.alromex.net.bean.care;

import com.alromex.net.bean.resp.BaseBean;

public class CareCategory extends BaseBean {
	private String category;
	private String Description;
	private String Details;
	private String subCategory;
	private String Subject;

	/**
	 * Declaring this constructor removes Java's default no-argument one, so every instance must be
	 * built with both values, and either value may itself be null.
	 */
	public CareCategory(String category, String subCategory) {
		this.category = category;
		this.subCategory = subCategory;
	}

	public String getCategory() {
		return category;
	}

	public String getDescription() {
		return Description;
	}

	public String getDetails() {
		return Details;
	}

	public String getSubCategory() {
		return subCategory;
	}

	public String getSubject() {
		return Subject;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setDetails(String details) {
		Details = details;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}
}
