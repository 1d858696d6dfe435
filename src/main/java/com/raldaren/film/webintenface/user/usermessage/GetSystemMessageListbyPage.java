/*
 * Fetches one page of system messages. The first four argument entries become the userid,
 * usertype, page and count keys of the request JSON, and the reply is parsed into SystemMessage
 * objects.
 */
package com.raldaren.film.webintenface.user.usermessage;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.sqlmodel.SystemMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取系统消息的列表
 */
public class GetSystemMessageListbyPage extends WebInterfaceBase<List<SystemMessage>> {

    public GetSystemMessageListbyPage() {
        this.mUrlC = "GetSystemMessageListbyPage.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        // Index order matters: swapping page and count in the caller sends the wrong values, and
        // fewer than four entries throws ArrayIndexOutOfBoundsException.
        Map<String,Object> map=new HashMap<>();
        map.put("userid",p[0]); //用户id
        map.put("usertype",p[1]); //用户类型
        map.put("page",p[2]);   //页码
        map.put("count",p[3]);  //条数
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<SystemMessage> unboxJson(String str) {
        // A missing reply string yields null instead of a list.
        if (str != null){
            return OperationJson.unboxJsonObjectListTemp(str,SystemMessage.class);
        }
        return null;
    }
}
