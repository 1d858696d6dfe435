/*
 * Pages through realtime movie info. inboxJson sends page and count from value[0] and value[1],
 * and unboxJson maps the reply into a list of MovieRate, the same entity GetMovieRateByidInterface
 * returns for a single movie.
 */
package com.raldaren.film.webintenface.moviecircel;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.MovieRate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetRealtimeMovieInfoListInterface extends WebInterfaceBase<List<MovieRate>> {


    public GetRealtimeMovieInfoListInterface() {
        super();
        mUrlC = "GetMovieRealtimeInfoListbyPage.do";
    }

    @Override
    public String inboxJson(Object[] value) {

        Map<String, Object> map = new HashMap<>();


        map.put("page", value[0]);
        map.put("count", value[1]);

        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<MovieRate> unboxJson(String jsonData) {
        // Uses the same list helper as the article list request, here with MovieRate as the target
        // type.
        List<MovieRate> list = OperationJson.unboxJsonObjectListTemp(jsonData,MovieRate.class);
        return list;
    }
}
