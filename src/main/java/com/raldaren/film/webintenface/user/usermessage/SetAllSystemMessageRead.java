/*
 * Marks every system message of one user as read. The request carries only the user id and user
 * type, and the reply is read back as an Answer, or null when no reply string arrives.
 */
package com.raldaren.film.webintenface.user.usermessage;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过UserId修改所有的系统消息已读状态
 */
public class SetAllSystemMessageRead extends WebInterfaceBase<Answer> {

    public SetAllSystemMessageRead() {
        this.mUrlC = "SetAllSystemMessageRead.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        // p must hold at least two entries; anything past index 1 is not sent.
        Map<String,Object> map=new HashMap<>();
        map.put("userid",p[0]); //用户Id
        map.put("usertype",p[1]); //用户类型
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Answer unboxJson(String str) {
        if (str != null){
            return OperationJson.unboxJsonObjectTemp(str,Answer.class);
        }
        return null;
    }
}
