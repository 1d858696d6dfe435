/*
 * Packs seven positional arguments into a JSON request for addBankCard.do and reduces the reply to
 * the status integer that OperationJson.isReturnSuccess returns.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class AddBankCardInterface extends WebInterfaceBase<Integer> {

	public AddBankCardInterface(){
		mUrlC = "addBankCard.do";
	}

	@Override
	public String inboxJson(Object[] object) {
		// Callers must pass at least seven elements in this order: userid, usertype, banktype,
		// openaccount, account, isdefault, name; fewer throws ArrayIndexOutOfBoundsException.
		Map<String, Object> args = new HashMap<String, Object>();
		args.put("userid", object[0]);
		args.put("usertype", object[1]);
		args.put("banktype", object[2]);
		args.put("openaccount", object[3]);
		args.put("account", object[4]);
		args.put("isdefault", object[5]);
		args.put("name", object[6]);
		return OperationJson.inboxJsonMap(args);
	}

	@Override
	public Integer unboxJson(String resultdata) {
		return OperationJson.isReturnSuccess(resultdata);
	}

}
