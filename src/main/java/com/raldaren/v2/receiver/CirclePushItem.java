/*
 * Holds one push payload, a target page name and a circle entity, which JPushReceiver fills by
 * parsing notification extras with Gson.
 */
package com.raldaren.v2.receiver;

import com.raldaren.v2.repository.dao.entity.CircleEntity;

public class CirclePushItem {
    private String pageTo;
    private CircleEntity data;

    public void setData(CircleEntity data) {
        this.data = data;
    }

    public CircleEntity getData() {
        return data;
    }

    public void setPageTo(String pageTo) {
        this.pageTo = pageTo;
    }

    public String getPageTo() {
        return pageTo;
    }
}
