/*
 * Fetches a user's bank cards from bankList.do: the request carries userid and usertype, and the
 * data array of the reply is mapped to Bank objects.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Bank;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetBankCardInterface extends WebInterfaceBase<List<Bank>>{



	public GetBankCardInterface(){
		mUrlC = "bankList.do";
	}

	@Override
	public String inboxJson(Object[] objects){
		Map<String,Object> args = new HashMap<String, Object>();
		args.put("userid", objects[0]);
		args.put("usertype", objects[1]);
		return OperationJson.inboxJsonMap(args);
	}

	@Override
	public List<Bank> unboxJson(String resultdata) {
		// The data array is first taken out as a JSON string, and that string is then turned into
		// a list of Bank by unboxJsonObjectList.
		String data = OperationJson.unboxJsonArray(resultdata,"data");
		return OperationJson.unboxJsonObjectList(data,Bank.class);
	}



}
