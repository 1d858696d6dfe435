/*
 * Sends user id, user type, task status and page index to "taskHistory.do", extracts the reply's
 * "data" array and parses it into Task objects.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHistoryInterface extends WebInterfaceBase<List<Task>> {
    public TaskHistoryInterface() {
        mUrlC="taskHistory.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("usertype",objects[1]);
        map.put("taskstatus",objects[2]);
        map.put("pageindex",objects[3]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<Task> unboxJson(String jsonString) {
        String s=OperationJson.unboxJsonArray(jsonString,"data");
        return OperationJson.unboxJsonObjectList(s,Task.class);
    }
}
