/*
 * Plain holder for one result made of a host URL string, a custom message and a list of strings;
 * it never joins the host with the list entries.
 */
package com.zenmerel.yidiantiangong.bean.other;

import java.util.List;

public class UploadImgsBean {
	private String host_url;
	private String custom_msg;
	private List<String> list;

	public String getHost_url() {
		return host_url;
	}

	public void setHost_url(String host_url) {
		this.host_url = host_url;
	}

	public String getCustom_msg() {
		return custom_msg;
	}

	public void setCustom_msg(String custom_msg) {
		this.custom_msg = custom_msg;
	}

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}
}
