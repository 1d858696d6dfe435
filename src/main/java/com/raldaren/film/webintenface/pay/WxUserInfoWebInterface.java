/*
 * Sends a user id, user type, code and amount in that order, since LinkedHashMap keeps insertion
 * order. It reduces the reply to an Integer through OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.pay;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.LinkedHashMap;
import java.util.Map;

public class WxUserInfoWebInterface extends WebInterfaceBase<Integer> {

    public WxUserInfoWebInterface() {
        mUrlC = "wechatIntegral2Cash.do";
    }

    @Override
    public String inboxJson(Object[] value) {
        Map<String, Object> map = new LinkedHashMap<>();
        // value needs at least four entries: user id, user type, code and amount.
        map.put("userid", value[0]);
        map.put("usertype", value[1]);
        map.put("code", value[2]);
        map.put("amount", value[3]);

        return  OperationJson.inboxJsonMap(map);
    }

    @Override
    public Integer unboxJson(String jsonData) {
        return  OperationJson.isReturnSuccess(jsonData);
    }
}
