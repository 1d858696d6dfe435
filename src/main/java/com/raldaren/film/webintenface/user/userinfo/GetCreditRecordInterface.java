/*
 * Builds the paged credit-record request. The constructor fixes the endpoint name, inboxJson packs
 * user id, user type and page number into a JSON map, and unboxJson parses the reply into a list
 * of Creditrecord.
 */
package com.raldaren.film.webintenface.user.userinfo;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Creditrecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取积分历史记录的分页
 */
public class GetCreditRecordInterface extends WebInterfaceBase<List<Creditrecord>> {

    public GetCreditRecordInterface() {
        this.mUrlC = "GetCreditrecordListbyPage.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        // p must hold at least three entries in the order user id, user type, page; a shorter
        // array throws ArrayIndexOutOfBoundsException.
        Map<String,Object> map=new HashMap<>();
        map.put("userid",p[0]);  //用户id
        map.put("usertype",p[1]);//用户类型
        map.put("page",p[2]);  //页码
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<Creditrecord> unboxJson(String str) {
        return OperationJson.unboxJsonObjectListTemp(str, Creditrecord.class);
    }
}
