/*
 * Loads a page of articles. inboxJson sends page, count, type and a free param, and unboxJson maps
 * the reply into a list of Article through OperationJson.unboxJsonObjectListTemp.
 */
package com.raldaren.film.webintenface.moviecircel;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.sqlmodel.Article;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetArcicleListbyTypeandPage extends WebInterfaceBase<List<Article>>{


    public GetArcicleListbyTypeandPage() {
        super();
        mUrlC = "GetArcicleListbyTypeandPage.do";
    }

    @Override
    public String inboxJson(Object[] value) {

        Map<String,Object> map  = new HashMap<>();
        // The four entries of value are read by position as page, count, type and param, so
        // callers must pass all four in this order.
        map.put("page" ,value[0]);
        map.put("count",value[1]);
        map.put("type",value[2]);
        map.put("param",value[3]);


        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<Article> unboxJson(String jsonData) {
        List<Article> list = OperationJson.unboxJsonObjectListTemp(jsonData,Article.class);


        return list;
    }
}
