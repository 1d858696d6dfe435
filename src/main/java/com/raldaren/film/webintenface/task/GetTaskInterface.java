package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Index;

import java.util.HashMap;
import java.util.Map;

/**
 * The film maker's home figures (FilmIndexFragment): cinemas, taken, audited and paid tasks, as one
 * Index object; the cinema manager's counterpart is CinameGetTaskListInterface (MangerTaskList.do).
 */
public class GetTaskInterface extends WebInterfaceBase<Index> {
    public GetTaskInterface() {
        mUrlC = "FilmTaskList.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String, Object> map = new HashMap<>();
        // The arguments are positional: objects[0] is the user id and objects[1] the user type.
        // Fewer than two throws ArrayIndexOutOfBoundsException.
        map.put("userid", objects[0]);
        map.put("usertype", objects[1]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Index unboxJson(String jsonString) {
        // The reply is read as one Index object, not as a list.
        return OperationJson.unboxJsonObjectTemp(jsonString, Index.class);
    }
}
