/*
 * Marks all comment messages of one type as read for a user. It sends user id, user type and type,
 * and parses the server's reply into an Answer.
 */
package com.raldaren.film.webintenface.user.usermessage;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过类型修改评论消息已读状态
 */
public class SetAllCommentMessageReadbyType extends WebInterfaceBase<Answer> {
    public SetAllCommentMessageReadbyType() {
        this.mUrlC = "SetAllCommentMessageReadbyType.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        // p[2] is sent as type and selects which comment messages are affected; all three entries
        // are required.
        Map<String,Object> map=new HashMap<>();
        map.put("userid",p[0]);
        map.put("usertype",p[1]);
        map.put("type",p[2]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Answer unboxJson(String str) {
        // A null reply returns null without parsing.
        if (str != null){
            return OperationJson.unboxJsonObjectTemp(str,Answer.class);
        }
        return null;
    }
}
