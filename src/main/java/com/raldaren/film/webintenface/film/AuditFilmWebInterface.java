/*
 * Uploads certificate images for a user. inboxJson wraps the user id and the images into request
 * JSON, and unboxJson turns the reply into an Integer status.
 */
package com.raldaren.film.webintenface.film;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class AuditFilmWebInterface extends WebInterfaceBase<Integer> {

	public AuditFilmWebInterface() {
		mUrlC = "uploadcertfile.do";
	}

	@Override
	public String inboxJson(Object[] value) {
		// Needs value[0] as the user id and value[1] as the images; a shorter array throws.
		Map<String, Object> map = new HashMap<>();
		map.put("userid", value[0]);
		map.put("imgs", value[1]);

		return  OperationJson.inboxMap(map).toString();
	}

	@Override
	public Integer unboxJson(String jsonData) {
		return  OperationJson.isReturnSuccess(jsonData);
	}
}
