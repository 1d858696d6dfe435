/*
 * Builds a one-field request for getCheckCode.do that holds only dn.
 */
package com.raldaren.film.webintenface.user;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class SendCheckNumWebInterface extends WebInterfaceBase<String> {

    public SendCheckNumWebInterface() {
        super();
        mUrlC="getCheckCode.do";
    }

    @Override
    public String inboxJson(Object[] params) {
        // Only params[0] is read; any further entries in the array are ignored.
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("dn",params[0]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public String unboxJson(String json) {
        return null;
    }
}
