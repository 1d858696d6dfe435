/*
 * Sends eleven positional values to "addTask.do" and reports the result as the Integer from
 * OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class PublishTaskInterface extends WebInterfaceBase<Integer> {
    public PublishTaskInterface() {
        mUrlC="addTask.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("usertype",objects[1]);
        map.put("movieid",objects[2]);
        map.put("tasknum",objects[3]);
        map.put("taskpoints",objects[4]);
        map.put("startdate",objects[5]);
        map.put("enddate",objects[6]);
        map.put("shownum",objects[7]);
        map.put("area",objects[8]);
        map.put("daytime",objects[9]);
        map.put("gradeid",objects[10]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Integer unboxJson(String jsonString) {
        return OperationJson.isReturnSuccess(jsonString);
    }
}
