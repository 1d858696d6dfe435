/*
 * Sends a cinema manager's certificate upload. inboxJson packs seven positional values into a JSON
 * request, and unboxJson reduces the reply to an Integer through OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.cinemamanager;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class AuditCinemaManagerWebInterface extends WebInterfaceBase<Integer> {



	public AuditCinemaManagerWebInterface() {
		mUrlC = "moviemanageruploadcert.do";
	}

	@Override
	public String inboxJson(Object[] value) {
		// value must hold at least seven entries in this fixed order, or indexing throws
		// ArrayIndexOutOfBoundsException.
		Map<String, Object> map = new HashMap<>();
		map.put("userid", value[0]);
		map.put("usertype", value[1]);
		map.put("imgtype", value[2]);
		map.put("taskid", value[3]);
		map.put("taskdetailid", value[4]);
		map.put("tdate", value[5]);
		map.put("imgs", value[6]);


		return  OperationJson.inboxMap(map).toString();
	}

	@Override
	public Integer unboxJson(String jsonData) {
		return  OperationJson.isReturnSuccess(jsonData);
	}
}
