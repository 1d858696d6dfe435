/*
 * Subclasses build the request body from the arguments and parse the reply, while getJson posts
 * that body to the resolved URL and returns the raw response text.
 */
package com.raldaren.emilibrary.net.webinterface;

import com.raldaren.emilibrary.net.HttpOperation;
import com.raldaren.emilibrary.net.NetConfig;

public abstract class WebInterfaceBase<T> {
	/**
	 * 接口基类 从列表接口中获取数据并发送请求请求数据
	 */
	protected String mUrlC;
	protected String mUrl;

	public abstract String inboxJson(Object[] o);

	public abstract T unboxJson(String json);

	public String getUrl() {
		if (mUrl == null) {
			// The base URL is cached on the first call, so later NetConfig changes are not seen
			// here unless setUrl is called.
			mUrl = NetConfig.getInstance().getUrl();
		}
		return mUrl + (mUrlC == null ? "" : mUrlC);
	}

	public void setUrl(String url) {
		mUrl = url;
	}

	public String getJson(Object[] o) {
		String inbox = inboxJson(o);
		String outBox = HttpOperation.postRequest(getUrl(), inbox);
		// Null and empty responses are both reported to the caller as null.
		if (outBox == null) {
			return null;
		} else {
			if (outBox.length() == 0)
				return null;
		}
		return outBox;
	}

}
