/*
 * Sends user id, user type, task id and task detail id to "taskImgList.do", then pulls the "data"
 * array out of the reply and parses it into PictureDetails objects.
 */
package com.raldaren.film.webintenface.task;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.PictureDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RowPieceDetailInterface extends WebInterfaceBase<List<PictureDetails>> {
    public RowPieceDetailInterface() {
        mUrlC = "taskImgList.do";
    }

    @Override
    public String inboxJson(Object[] objects) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", objects[0]);
        map.put("usertype", objects[1]);
        map.put("taskid", objects[2]);
        map.put("taskdetailid",objects[3]);
        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public List<PictureDetails> unboxJson(String jsonString) {
        String s = OperationJson.unboxJsonArray(jsonString, "data");
        return OperationJson.unboxJsonObjectListTemp(s,PictureDetails.class);
    }
}
