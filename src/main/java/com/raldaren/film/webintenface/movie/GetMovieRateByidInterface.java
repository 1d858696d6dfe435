/*
 * Fetches one movie's rate record by id. inboxJson sends the movie id, and unboxJson takes the
 * "data" part of the reply as a string and maps it onto MovieRate.
 */
package com.raldaren.film.webintenface.movie;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.MovieRate;

import java.util.HashMap;
import java.util.Map;

public class GetMovieRateByidInterface extends WebInterfaceBase<MovieRate> {

    public GetMovieRateByidInterface() {
        mUrlC = "getMovieRateById.do";
    }

    @Override
    public String inboxJson(Object[] value) {
        Map<String, Object> map = new HashMap<>();

        // Only value[0] is read, and any extra entries are ignored.
        map.put("movieid", value[0]);

        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public MovieRate unboxJson(String jsonData) {

        // The string from this step is the only input to the MovieRate mapping below.
        String dataMap = OperationJson.unboxJsonArray(jsonData, "data");

        MovieRate movieRate = OperationJson.unboxJsonObject(dataMap,MovieRate.class);

        return movieRate;
    }
}
