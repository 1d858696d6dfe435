/*
 * Asks the server how many messages are unread for one user. Only the user id and user type are
 * sent, and the reply is parsed into a single MessageCount object.
 */
package com.raldaren.film.webintenface.user.usermessage;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.MessageCount;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取未读消息数
 */
public class GetnotReadMessageCount extends WebInterfaceBase<MessageCount> {

    /**
     * 构造函数
     */
    public GetnotReadMessageCount() {
        this.mUrlC = "GetnotReadMessageCount.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        // Only p[0] and p[1] are read; any extra entries are ignored.
        Map<String,Object> map=new HashMap<>();
        map.put("userid",p[0]);
        map.put("usertype",p[1]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public MessageCount unboxJson(String str) {
        // A null reply gives null instead of a MessageCount.
        if (str != null){
            return OperationJson.unboxJsonObjectTemp(str,MessageCount.class);
        }
        return null;
    }
}
