/*
 * Sends user id, user type and task id under the name "deleteTask.do" and returns the Integer that
 * OperationJson.isReturnSuccess derives from the reply.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class DelTaskInterface extends WebInterfaceBase<Integer>{
    public DelTaskInterface() {
        mUrlC = "deleteTask.do";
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
    public Integer unboxJson(String jsonString) {
        return OperationJson.isReturnSuccess(jsonString);
    }
}
