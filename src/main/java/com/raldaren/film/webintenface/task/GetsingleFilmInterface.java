/*
 * Fetches one record from "getMoviebyId.do" by user id, user type and movie id, parsing the reply
 * into a MovieRate.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.MovieRate;

import java.util.HashMap;
import java.util.Map;

public class GetsingleFilmInterface extends WebInterfaceBase<Object> {
    public GetsingleFilmInterface() {
        this.mUrlC = "getMoviebyId.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", objects[0]);
        map.put("usertype", objects[1]);
        map.put("movieid",objects[2]);
        return OperationJson.inboxJsonMap(map);
    }

    /**
     * The override narrows the return type from Object to MovieRate; callers holding this as
     * WebInterfaceBase<Object> still receive Object and must cast.
     */
    @Override
    public MovieRate unboxJson(String jsonString) {
        return OperationJson.unboxJsonObjectTemp(jsonString, MovieRate.class);
    }
}
