/*
 * Sends only a userid and maps the data array of the reply to Cinema objects with the same
 * two-step parse as the bank lists.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Cinema;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCinemaLevelInterface extends WebInterfaceBase<List<Cinema>> {

	public GetCinemaLevelInterface(){
		mUrlC = "";
	}

	@Override
	public String inboxJson(Object[] object) {
		// Only object[0] is read; any further elements are ignored.
		Map<String, Object> args = new HashMap<String, Object>();
		args.put("userid", object[0]);
		return OperationJson.inboxJsonMap(args);
	}

	@Override
	public List<Cinema> unboxJson(String resultdata) {
		// The reply's status is not checked; only the data field is parsed.
		String data = OperationJson.unboxJsonArray(resultdata,"data");
		return OperationJson.unboxJsonObjectList(data,Cinema.class);
	}

}
