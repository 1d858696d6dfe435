/*
 * Sends user id, user type, task id and task detail id to "commitTask.do" and reports the outcome
 * as the Integer from OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class CommitTaskInterface extends WebInterfaceBase<Integer> {
    public CommitTaskInterface() {
        mUrlC = "commitTask.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", objects[0]);
        map.put("usertype", objects[1]);
        map.put("taskid", objects[2]);
        map.put("taskdetailid", objects[3]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Integer unboxJson(String jsonString) {
        return OperationJson.isReturnSuccess(jsonString);
    }
}
