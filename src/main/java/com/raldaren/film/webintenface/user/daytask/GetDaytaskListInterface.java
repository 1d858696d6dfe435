/*
 * Requests the day task list for one user from GetDaytaskList.do and turns the reply into a list
 * of DayTask objects.
 */
package com.raldaren.film.webintenface.user.daytask;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.DayTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetDaytaskListInterface  extends WebInterfaceBase<List<DayTask>> {
    public GetDaytaskListInterface() {
        super();
        mUrlC="GetDaytaskList.do";
    }

    @Override
    public String inboxJson(Object[] param) {
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("userid",param[0]);
        paramsMap.put("usertype",param[1]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public List<DayTask> unboxJson(String json) {
        // Unlike the grade list, the whole reply string goes to unboxJsonObjectListTemp, with no
        // separate data-array step.
        return OperationJson.unboxJsonObjectListTemp(json, DayTask.class);
    }
}
