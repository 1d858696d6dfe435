/*
 * Parses a reply for "getArea.do" into a list of Area objects; the request side carries no
 * parameters.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Area;

import java.util.List;

public class GetAreaInterface extends WebInterfaceBase<List<Area>> {
    public GetAreaInterface() {
        mUrlC = "getArea.do";
    }
    @Override
    public List<Area> unboxJson(String jsonString) {
        return OperationJson.unboxJsonObjectList(jsonString,Area.class);
    }

    @Override
    public String inboxJson(Object[] objects) {
        return null;
    }

}
