/*
 * Looks up one bank card through defaultBankCard.do using userid, usertype and a type value, and
 * returns it as a Bank only when the reply reports success.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Bank;

import java.util.HashMap;
import java.util.Map;

public class GetDefaultBankCardInterface extends WebInterfaceBase<Bank>{

	public GetDefaultBankCardInterface(){
		mUrlC = "defaultBankCard.do";
	}

	@Override
	public String inboxJson(Object[] objects) {
		Map<String,Object> args = new HashMap<String, Object>();
		args.put("userid", objects[0]);
		args.put("usertype", objects[1]);
		args.put("type", objects[2]);
		return OperationJson.inboxJsonMap(args);
	}

	@Override
	public Bank unboxJson(String resultdata) {
		// A status of 1 means success; any other value yields null, so callers must handle null
		// instead of getting a partly filled Bank.
		if (OperationJson.isReturnSuccess(resultdata) == 1) {
			return OperationJson.unboxJsonObject(resultdata, Bank.class);
		}
		else
			return null;
	}

}
