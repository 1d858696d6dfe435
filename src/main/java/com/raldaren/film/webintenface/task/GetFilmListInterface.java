/*
 * Sends user id, user type, a page and a count to "ratemovie.do" and parses the reply directly
 * into MovieRate objects.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.MovieRate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取电影列表接口
 */

public class GetFilmListInterface extends WebInterfaceBase<List<MovieRate>> {

    public GetFilmListInterface() {
        this.mUrlC = "ratemovie.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", objects[0]);
        map.put("usertype", objects[1]);
        map.put("page", objects[2]);
        map.put("count", objects[3]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<MovieRate> unboxJson(String jsonString) {
        if (jsonString != null) {
            return OperationJson.unboxJsonObjectListTemp(jsonString, MovieRate.class);
        }
        return null;
    }
}
