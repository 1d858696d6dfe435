/*
 * Reads the getadConfig.do reply into an Adconfig; no request body is built, as inboxJson returns
 * null.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Adconfig;

public class getConfigInterface extends WebInterfaceBase<Adconfig> {
	public getConfigInterface(){
		mUrlC = "getadConfig.do";
	}

	@Override
	public String inboxJson(Object[] object) {
		return null;
	}

	@Override
	public Adconfig unboxJson(String resultdata) {
		// A null reply returns null without parsing; otherwise the Temp parser runs with no
		// success status check.
		if (null != resultdata){
		return OperationJson.unboxJsonObjectTemp(resultdata,Adconfig.class);
		}
		return null;
	}

}
