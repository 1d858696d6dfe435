/*
 * Sends a userid and parses the data array of the reply into Task objects through the Temp variant
 * of the list parser.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetFilmListInterface extends WebInterfaceBase<List<Task>> {

	public GetFilmListInterface(){
		mUrlC = "";
	}

	@Override
	public String inboxJson(Object[] object) {
		Map<String,Object> args = new HashMap<String, Object>();
		args.put("userid", object[0]);
		return OperationJson.inboxJsonMap(args);
	}

	@Override
	public List<Task> unboxJson(String resultdata) {
		String data=OperationJson.unboxJsonArray(resultdata,"data");
		// Uses unboxJsonObjectListTemp rather than the unboxJsonObjectList used by the other list
		// requests, so Task parsing follows that variant.
		return OperationJson.unboxJsonObjectListTemp(data,Task.class);
	}

}
