/*
 * Requests the detail list for one user, sending only userid and usertype, and turns the reply
 * into a list of Grade objects.
 */
package com.raldaren.film.webintenface.user;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Grade;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetGradeDetailInterface extends WebInterfaceBase<List<Grade>> {
    public GetGradeDetailInterface() {
        super();
        mUrlC="getIntegralDetail.do";
    }

    @Override
    public String inboxJson(Object[] param) {
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("userid",param[0]);
        paramsMap.put("usertype",param[1]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public List<Grade> unboxJson(String json) {

        // The reply is read in two steps: the array under the data key is pulled out first, then
        // each element is mapped to Grade.
        return OperationJson.unboxJsonObjectList(OperationJson.unboxJsonArray(json,"data"), Grade.class);
    }
}
