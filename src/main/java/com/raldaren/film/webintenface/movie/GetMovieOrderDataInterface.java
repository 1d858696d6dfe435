/*
 * Requests data for one movie by id. The reply is returned as whatever OperationJson.unboxMap
 * makes of it, typed only as Object, so callers must cast it.
 */
package com.raldaren.film.webintenface.movie;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class GetMovieOrderDataInterface extends WebInterfaceBase<Object> {


    public GetMovieOrderDataInterface() {
        mUrlC = "getStaticData.do";
    }

    @Override
    public String inboxJson(Object[] value) {
        Map<String, Object> map = new HashMap<>();

        map.put("movieid", value[0]);


        return OperationJson.inboxJsonMap(map);
    }


    @Override
    public Object unboxJson(String jsonData) {
        // A null reply skips unboxMap and yields null.
        if (jsonData != null) {
            return OperationJson.unboxMap(jsonData);
        }
        return null;
    }
}
