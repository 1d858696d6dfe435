/*
 * Sends a user id and user type to "getMovieList.do" and unpacks the reply in two steps: the
 * "data" array is pulled out as a string, then that string is parsed into Film objects.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Film;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetFilmInterface extends WebInterfaceBase<List<Film>> {
    public GetFilmInterface() {
        mUrlC = "getMovieList.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("usertype",objects[1]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<Film> unboxJson(String jsonString) {
        String s=OperationJson.unboxJsonArray(jsonString,"data");
        return OperationJson.unboxJsonObjectListTemp(s,Film.class);
    }
}
