/*
 * Sends user id, user type and task id to "getTaskCertList.do" and parses the reply as a single
 * AuditInfo object via unboxJsonObjectTemp, not as a list.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.AuditInfo;

import java.util.HashMap;
import java.util.Map;

public class GetTaskCertListInterface extends WebInterfaceBase<AuditInfo> {
    public GetTaskCertListInterface() {
        this.mUrlC = "getTaskCertList.do";
    }
    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("usertype",objects[1]);
        map.put("taskid",objects[2]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public AuditInfo unboxJson(String jsonString) {
        return OperationJson.unboxJsonObjectTemp(jsonString,AuditInfo.class);
    }
}
