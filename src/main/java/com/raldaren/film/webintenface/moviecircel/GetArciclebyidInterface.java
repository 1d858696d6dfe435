/*
 * Fetches a single article by id. It sends {"articleid": value[0]} and turns the reply into an
 * Article with OperationJson.unboxJsonObjectTemp.
 */
package com.raldaren.film.webintenface.moviecircel;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.sqlmodel.Article;

import java.util.HashMap;
import java.util.Map;

public class GetArciclebyidInterface extends WebInterfaceBase<Article> {

    public GetArciclebyidInterface() {
        super();
        mUrlC = "GetArciclebyid.do";
    }

    @Override
    public String inboxJson(Object[] value) {

        Map<String, Object> map = new HashMap<>();


        map.put("articleid", value[0]);

        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Article unboxJson(String jsonData) {

        // The reply is mapped onto one Article rather than a List, matching the single-id request.
        Article article = OperationJson.unboxJsonObjectTemp(jsonData, Article.class);

        return article;
    }
}
