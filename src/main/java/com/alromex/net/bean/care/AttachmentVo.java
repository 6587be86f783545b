/*
 * Holds one attachment as two strings, Body and Name, which are set and read without any checks.
 */
package com.alromex.net.bean.care;

import com.alromex.net.bean.resp.BaseBean;

public class AttachmentVo extends BaseBean {
	private String Body;
	private String Name;

	public String getBody() {
		return Body;
	}

	public String getName() {
		return Name;
	}

	public void setBody(String body) {
		Body = body;
	}

	public void setName(String name) {
		Name = name;
	}
}
