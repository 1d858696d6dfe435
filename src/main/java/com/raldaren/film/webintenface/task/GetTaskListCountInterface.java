/*
 * Sends user id and user type to "getTaskListCount.do" and parses the reply into one TaskListCount
 * object.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.TaskListCount;

import java.util.HashMap;
import java.util.Map;

public class GetTaskListCountInterface extends WebInterfaceBase<TaskListCount> {
    public GetTaskListCountInterface() {
        this.mUrlC="getTaskListCount.do";
    }
    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("usertype",objects[1]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public TaskListCount unboxJson(String jsonString) {
        if (jsonString!=null){
            return OperationJson.unboxJsonObjectTemp(jsonString,TaskListCount.class);
        }
        return null;
    }
}
