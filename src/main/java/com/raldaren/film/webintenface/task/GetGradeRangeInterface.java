/*
 * Asks "getMovieRange.do" for grade ranges for a user id and user type, extracting the reply's
 * "data" array as text before turning it into GradeRange objects.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.GradeRange;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetGradeRangeInterface extends WebInterfaceBase<List<GradeRange>> {
    public GetGradeRangeInterface() {
        mUrlC="getMovieRange.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String,Object> map=new HashMap<>();
        map.put("userid",objects[0]);
        map.put("usertype",objects[1]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<GradeRange> unboxJson(String jsonString) {
        String s=OperationJson.unboxJsonArray(jsonString,"data");
        return OperationJson.unboxJsonObjectListTemp(s,GradeRange.class);
    }
}
