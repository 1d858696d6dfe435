/*
 * Fetches one page of a user's record list from GetWhalebiRecordListbyPage.do and maps it to
 * DaytaskReceive objects.
 */
package com.raldaren.film.webintenface.user.daytask;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.DaytaskReceive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetwhalebiRecordInterface extends WebInterfaceBase<List<DaytaskReceive>> {
    public GetwhalebiRecordInterface() {
        super();
        mUrlC="GetWhalebiRecordListbyPage.do";
    }

    @Override
    public String inboxJson(Object[] params) {
       Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("userid",params[0]);
       paramsMap.put("usertype",params[1]);
        // page comes from params[2] and is passed on as given, so the caller chooses the page
        // number and each call asks for a single page.
        paramsMap.put("page",params[2]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public List<DaytaskReceive> unboxJson(String json) {
        return OperationJson.unboxJsonObjectListTemp(json,DaytaskReceive.class);
    }
}
