/*
 * Builds the request that marks a day task complete, sending userid and daytaskid to
 * completeDaytask.do, and maps the reply into an Answer.
 */
package com.raldaren.film.webintenface.user.daytask;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;

import java.util.HashMap;
import java.util.Map;

public class CompleteDaytaskInterface  extends WebInterfaceBase<Answer>{
    public CompleteDaytaskInterface() {
        super();
        mUrlC = "completeDaytask.do";
    }

    @Override
    public String inboxJson(Object[] params) {
        // Uses the same two-value order as the accept request: userid first, then daytaskid.
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("userid",params[0]);
        paramsMap.put("daytaskid",params[1]);
        return OperationJson.inboxJsonMap(paramsMap);
    }
    @Override
    public Answer unboxJson(String json) {
        return OperationJson.unboxJsonObjectTemp(json,Answer.class);
    }
}
