/*
 * Requests one page of a user's comment messages. inboxJson turns the first four array entries
 * into the userid, usertype, page and count keys of the request JSON, and unboxJson parses the
 * reply into a list of CommentMseeageExtend.
 */
package com.raldaren.film.webintenface.user.usermessage;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.CommentMseeageExtend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取评论消息的列表
 */
public class GetCommentMessageListbyPage extends WebInterfaceBase<List<CommentMseeageExtend>> {
    public GetCommentMessageListbyPage() {
        this.mUrlC = "GetCommentMessageListbyPage.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        // p needs four entries in this exact order; count sets how many items one page returns.
        Map<String,Object> map=new HashMap<>();
        map.put("userid",p[0]);   //用户id
        map.put("usertype",p[1]); //用户类型
        map.put("page",p[2]);   //页码
        map.put("count",p[3]);   //返回条数
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<CommentMseeageExtend> unboxJson(String str) {
        // With no reply string, parsing is skipped and null is returned, so callers must handle
        // null.
        if (str != null){
            return OperationJson.unboxJsonObjectListTemp(str,CommentMseeageExtend.class);
        }
        return null;
    }
}
