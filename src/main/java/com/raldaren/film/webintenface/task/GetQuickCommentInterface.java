/*
 * Sends a single type value to "getQuickComment.do" and parses the reply into a list of
 * quickComment objects.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.quickComment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetQuickCommentInterface extends WebInterfaceBase<List<quickComment>> {

    public GetQuickCommentInterface() {
        this.mUrlC = "getQuickComment.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", objects[0]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<quickComment> unboxJson(String jsonString) {
        if (jsonString != null) {
            return OperationJson.unboxJsonObjectListTemp(jsonString,quickComment.class);
        }
        return null;
    }
}
