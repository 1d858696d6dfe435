/*
 * Fetches one page of like messages. The request has the same shape as the comment-message list
 * (userid, usertype, page, count) and parses into the same CommentMseeageExtend type; only the
 * endpoint differs.
 */
package com.raldaren.film.webintenface.user.usermessage;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.CommentMseeageExtend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取点赞信息的列表
 */
public class GetThumbMessageListbyPage extends WebInterfaceBase<List<CommentMseeageExtend>> {

    public GetThumbMessageListbyPage() {
        this.mUrlC = "GetThumbMessageListbyPage.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        // p[0] is the user id, p[1] the user type, p[2] the page number and p[3] the items per
        // page; all four are required.
        Map<String,Object> map=new HashMap<>();
        map.put("userid",p[0]);
        map.put("usertype",p[1]);
        map.put("page",p[2]);
        map.put("count",p[3]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<CommentMseeageExtend> unboxJson(String str) {
        // A null reply gives null rather than a list.
        if (str != null){
            return OperationJson.unboxJsonObjectListTemp(str,CommentMseeageExtend.class);
        }
        return null;
    }
}
