/*
 * Builds the request body for the name "receiveTask.do", which the constructor stores in the
 * inherited mUrlC, from positional arguments, and turns the reply string into an Integer through
 * OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class AcceptTaskInterface extends WebInterfaceBase<Integer> {
    public AcceptTaskInterface() {
        mUrlC = "receiveTask.do";
    }

    /**
     * Reads objects[0..2] in the order user id, user type, task id; an array with fewer than three
     * elements throws ArrayIndexOutOfBoundsException before anything is serialized.
     */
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
