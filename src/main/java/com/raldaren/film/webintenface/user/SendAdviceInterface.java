/*
 * Sends a message together with userid and usertype, and returns the status code read by
 * OperationJson.isReturnSuccess. mUrlC is addSuggestion.do.
 */
package com.raldaren.film.webintenface.user;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class SendAdviceInterface extends WebInterfaceBase<Integer> {

    public SendAdviceInterface() {
        super();
        mUrlC = "addSuggestion.do";
    }

    @Override
    public String inboxJson(Object[] param) {
        // Three values are expected in order: userid, usertype, message.
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("userid",param[0]);
        paramsMap.put("usertype",param[1]);
        paramsMap.put("message",  param[2]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public Integer unboxJson(String json) {
        return OperationJson.isReturnSuccess(json);
    }
}
