/*
 * Pages through "getMovieCommentList.do" for one movie and parses the whole reply into
 * MovieComments objects; a null reply yields null.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.MovieComments;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MovieCommentInterface extends WebInterfaceBase<List<MovieComments>> {
    public MovieCommentInterface() {
        mUrlC="getMovieCommentList.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("movieid",objects[0]);
        map.put("page",objects[1]);
        map.put("count",objects[2]);
        map.put("userid",objects[3]);
        map.put("usertype",objects[4]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<MovieComments> unboxJson(String jsonString) {
        if (jsonString != null) {
            return OperationJson.unboxJsonObjectList(jsonString,MovieComments.class);
        }
        return null;
    }
}
