/*
 * Builds an add-movie-comment request from positional arguments and reads the reply as an Answer.
 * The constructor fixes mUrlC to addMovieComment.do, inboxJson names each value, and unboxJson
 * parses the response.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;

import java.util.HashMap;
import java.util.Map;

public class setMovieCommentInterface extends WebInterfaceBase<Answer> {
    public setMovieCommentInterface() {
        super();
        mUrlC = "addMovieComment.do";
    }

    @Override
    public String inboxJson(Object[] params) {
        // Index order is the contract: params[0] is userid through params[7] isdesire. An array
        // with fewer than eight values throws ArrayIndexOutOfBoundsException.
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("userid",params[0]);
        paramsMap.put("nickname",params[1]);
        paramsMap.put("usertype",params[2]);
        paramsMap.put("value",params[3]);
        paramsMap.put("rate",params[4]);
        paramsMap.put("movieid",params[5]);
        paramsMap.put("isanonymous",params[6]);
        paramsMap.put("isdesire",params[7]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public Answer unboxJson(String json) {
        if(json!=null) {
            return OperationJson.statusissuccess(json);
        }else{
            return null;
        }
    }
}
