/*
 * Builds a request that adds a reply to an existing comment, identified by commentid, and reads
 * the response as an Answer. mUrlC is set to addCommentc.do.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;

import java.util.HashMap;
import java.util.Map;

public class setMovieCommentcInterface extends WebInterfaceBase<Answer> {
    public setMovieCommentcInterface() {
        super();
        mUrlC = "addCommentc.do";
    }

    @Override
    public String inboxJson(Object[] params) {
        // Expects four values in the order userid, usertype, commentid, value.
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("userid",params[0]);
        paramsMap.put("usertype",params[1]);
        paramsMap.put("commentid",params[2]);
        paramsMap.put("value",params[3]);

        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public Answer unboxJson(String json) {
        // A null reply returns null without calling statusissuccess.
        if(json!=null) {
            return OperationJson.statusissuccess(json);
        }else{
            return null;
        }
    }
}
