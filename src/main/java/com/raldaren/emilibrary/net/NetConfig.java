package com.raldaren.emilibrary.net;

public class NetConfig {

	private static NetConfig INSTANCE = new NetConfig();
	private String mUrl;
	// 域名
	private String mDomain;
	// 项目名
	private String mProjectName;

	private NetConfig() {
		mUrl = "";
	}

	public static NetConfig getInstance() {
		return INSTANCE;
	}

	public String getUrl() {
		if(mUrl.startsWith("http://") || mUrl.startsWith("https://"))
			return mUrl;
		return "http://"+mUrl;
	}

	public void setUrl(String domain, String project) {
		mDomain = domain;
		mProjectName = project;
		// The parts are joined with no separator, so any slash between them must already be in the
		// arguments.
		mUrl = mDomain + mProjectName;
	}

	public String getDomain() {
		return mDomain;
	}

}
