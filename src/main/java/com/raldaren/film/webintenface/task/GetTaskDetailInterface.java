/*
 * Looks up one task through "taskDetail.do" by user id, user type and task id, parsing the reply
 * into a single Task via unboxJsonObjectTemp.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Task;

import java.util.HashMap;
import java.util.Map;

public class GetTaskDetailInterface extends WebInterfaceBase<Task> {
    public GetTaskDetailInterface() {
        this.mUrlC="taskDetail.do";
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
    public Task unboxJson(String jsonString) {
        return OperationJson.unboxJsonObjectTemp(jsonString,Task.class);
    }
}
