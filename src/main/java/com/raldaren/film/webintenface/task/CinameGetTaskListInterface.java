/*
 * Asks "MangerTaskList.do" for tasks filtered by a task status and parses the whole reply string
 * into Task objects via OperationJson.unboxJsonObjectList, without extracting a "data" field
 * first.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CinameGetTaskListInterface extends WebInterfaceBase<List<Task>> {
    public CinameGetTaskListInterface() {
        mUrlC = "MangerTaskList.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("usertype",objects[1]);
        map.put("taskstatus",objects[2]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<Task> unboxJson(String jsonString) {
        return OperationJson.unboxJsonObjectList(jsonString,Task.class);
    }
}
