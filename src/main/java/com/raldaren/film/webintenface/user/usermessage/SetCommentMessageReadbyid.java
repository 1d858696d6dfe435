/*
 * Marks a single comment message as read by id. The one argument goes into the request JSON, and
 * the reply is parsed into an Answer.
 */
package com.raldaren.film.webintenface.user.usermessage;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;

import java.util.HashMap;
import java.util.Map;

/**
 *通过Id修改评论消息已读状态
 */
public class SetCommentMessageReadbyid extends WebInterfaceBase<Answer> {

    public SetCommentMessageReadbyid() {
        this.mUrlC = "SetCommentMessageReadbyid.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        Map<String,Object> map=new HashMap<>();
        // The id from p[0] travels under the JSON key movieid; that exact key is what the request
        // carries.
        map.put("movieid",p[0]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Answer unboxJson(String str) {
        // A null reply returns null instead of an Answer.
        if (str != null){
            return OperationJson.unboxJsonObjectTemp(str,Answer.class);
        }
        return null;
    }
}
