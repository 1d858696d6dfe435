/*
 * Sends user id, user type and a comment id to "addCommentThumb.do" and turns a non-null reply
 * into an Answer through OperationJson.statusissuccess.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;

import java.util.HashMap;
import java.util.Map;

public class SetMovieCommentThumpInterface extends WebInterfaceBase<Answer> {
    public SetMovieCommentThumpInterface() {
        mUrlC="addCommentThumb.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("usertype",objects[1]);
        map.put("commentid",objects[2]);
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
