/*
 * Builds the profile update request for modifyDetail.do from seven positional values and returns
 * the status from OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.user;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserInfoInterface extends WebInterfaceBase<Integer> {

    public UpdateUserInfoInterface() {
        super();
        mUrlC="modifyDetail.do";
    }

    @Override
    public String inboxJson(Object[] param) {
        // The order is userid, usertype, nickname, name, sex, headimg, cinema. Every value is
        // stored uncast, so null entries reach inboxJsonMap as null.
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("userid",param[0]);
        paramsMap.put("usertype", param[1]);
        paramsMap.put("nickname",param[2]);
        paramsMap.put("name", param[3]);
        paramsMap.put("sex", param[4]);
        paramsMap.put("headimg", param[5]);
        paramsMap.put("cinema", param[6]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public Integer unboxJson(String json) {
        return OperationJson.isReturnSuccess(json);
    }
}
