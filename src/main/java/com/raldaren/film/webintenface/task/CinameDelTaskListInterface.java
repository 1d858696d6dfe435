/*
 * Packs user id, user type and task id for "deleteTaskRecive.do" and maps the reply to an Integer
 * through OperationJson.isReturnSuccess; the keys match AcceptTaskInterface, so only mUrlC tells
 * the two requests apart.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class CinameDelTaskListInterface extends WebInterfaceBase<Integer> {
    public CinameDelTaskListInterface() {
        mUrlC = "deleteTaskRecive.do";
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
