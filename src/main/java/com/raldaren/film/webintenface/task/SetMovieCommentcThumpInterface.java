/*
 * Works like SetMovieCommentThumpInterface but sets mUrlC to "addCommentcThumb.do" and sends the
 * id under the key commentcid.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;

import java.util.HashMap;
import java.util.Map;

public class SetMovieCommentcThumpInterface extends WebInterfaceBase<Answer> {
    public SetMovieCommentcThumpInterface() {
        mUrlC = "addCommentcThumb.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", objects[0]);
        map.put("usertype", objects[1]);
        map.put("commentcid", objects[2]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Answer unboxJson(String jsonString) {
        if (jsonString != null) {
            return OperationJson.statusissuccess(jsonString);
        }
        return null;
    }
}
