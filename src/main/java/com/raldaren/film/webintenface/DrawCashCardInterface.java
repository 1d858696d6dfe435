/*
 * Sends applyIntegral2Cash.do a user's id and type, an amount and a bankid, and returns the status
 * integer read from the reply.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class DrawCashCardInterface extends WebInterfaceBase<Integer> {

	public DrawCashCardInterface(){
		mUrlC = "applyIntegral2Cash.do";
	}

	@Override
	public String inboxJson(Object[] objects) {
		// Indices are fixed, with amount at 2 and bankid at 3, so the array needs at least four
		// elements.
		Map<String,Object> args = new HashMap<String, Object>();
		args.put("userid", objects[0]);
		args.put("usertype", objects[1]);
		args.put("amount", objects[2]);
		args.put("bankid", objects[3]);
		return OperationJson.inboxJsonMap(args);
	}

	@Override
	public Integer unboxJson(String resultdata) {
		return OperationJson.isReturnSuccess(resultdata);
	}

}
