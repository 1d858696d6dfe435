/*
 * Looks up one value by key through getSystemConfig.do and returns the reply as a generic map of
 * field names to values.
 */
package com.raldaren.film.webintenface.user.daytask;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class GetInvitetitleInterface extends WebInterfaceBase<Map<String,Object>> {
   public GetInvitetitleInterface() {
        super();
        mUrlC="getSystemConfig.do";
    }

    @Override
    public String inboxJson(Object[] params) {
        Map<String,Object> paramsMap=new HashMap<>();
        // params[0] is the only value read, and it is sent under the name key.
        paramsMap.put("key",params[0]);
        return OperationJson.inboxJsonMap(paramsMap);
    }
    @Override
    public Map<String,Object> unboxJson(String json) {
        return OperationJson.unboxMap(json);
    }
}
