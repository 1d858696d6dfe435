/*
 * Sends deleteBankCard.do the same three positional fields as the default-card change (userid,
 * usertype, bankid) and reports only the success status of the reply.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class DelBankCardInterface extends WebInterfaceBase<Integer> {
	public DelBankCardInterface() {
		mUrlC = "deleteBankCard.do";
	}

	@Override
	public String inboxJson(Object[] objects) {
		Map<String, Object> args = new HashMap<String, Object>();
		args.put("userid", objects[0]);
		args.put("usertype", objects[1]);
		args.put("bankid", objects[2]);
		return OperationJson.inboxJsonMap(args);
	}

	@Override
	public Integer unboxJson(String resultdata) {
		// Only the status code is read; any other data in the reply is ignored.
		return OperationJson.isReturnSuccess(resultdata);
	}
}
