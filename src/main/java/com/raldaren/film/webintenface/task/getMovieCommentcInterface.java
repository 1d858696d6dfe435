/*
 * Pages through "getCommentc.do" for the MovieCommentc entries of one comment id and parses the
 * whole reply into MovieCommentc objects.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.MovieCommentc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class getMovieCommentcInterface extends WebInterfaceBase<List<MovieCommentc>> {
    public getMovieCommentcInterface() {
        mUrlC="getCommentc.do";
    }


    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("commentid",objects[0]);
        map.put("page",objects[1]);
        map.put("count",objects[2]);
        map.put("userid",objects[3]);
        map.put("usertype",objects[4]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<MovieCommentc> unboxJson(String jsonString) {
        if (jsonString!=null) {
            return OperationJson.unboxJsonObjectList(jsonString,MovieCommentc.class);
        }
        return null;
    }
}
