/*
 * Sends a user id, a task detail id and a state under the name "aduitTask.do" and reduces the
 * reply to an Integer through OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class AuditPassInterface extends WebInterfaceBase<Integer>{
    public AuditPassInterface() {
        this.mUrlC = "aduitTask.do";
    }
    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("taskdetailid",objects[1]);
        map.put("state",objects[2]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Integer unboxJson(String jsonString) {
        return OperationJson.isReturnSuccess(jsonString);
    }
}
