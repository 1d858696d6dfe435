/*
 * Has the same shape as WxUserInfoWebInterface but sends a name and an account instead of a code.
 * The reply is reduced to an Integer by OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.pay;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZfbUserInfoWebInterface extends WebInterfaceBase<Integer> {
    public ZfbUserInfoWebInterface() {
        mUrlC = "alipayIntegral2Cash.do";
    }

    @Override
    public String inboxJson(Object[] value) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Five positional values are read: user id, user type, name, amount and account. Note that
        // account comes last, after amount.
        map.put("userid", value[0]);
        map.put("usertype", value[1]);
        map.put("name", value[2]);
        map.put("amount", value[3]);
        map.put("account", value[4]);

        return  OperationJson.inboxJsonMap(map);
    }

    @Override
    public Integer unboxJson(String jsonData) {
        return  OperationJson.isReturnSuccess(jsonData);
    }
}
