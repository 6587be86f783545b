/*
 * Pairs a success flag with a list of ErrorBean messages. The flag is a primitive that reads false
 * until it is set, and nothing here keeps the flag and the list consistent.
 */
package com.alromex.net.bean.board;

import com.alromex.net.bean.resp.BaseBean;
import com.alromex.net.bean.resp.ErrorBean;

import java.util.List;

public class RespBindOnBoarding extends BaseBean {
	private List<ErrorBean> message;
	private boolean success;

	public List<ErrorBean> getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMessage(List<ErrorBean> message) {
		this.message = message;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
