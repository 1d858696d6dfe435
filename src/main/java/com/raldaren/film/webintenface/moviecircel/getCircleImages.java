/*
 * Loads circle banner images for a user. inboxJson sends the user id and user type, and unboxJson
 * maps the reply into a list of BannerBean.
 */
package com.raldaren.film.webintenface.moviecircel;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.sqlmodel.BannerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class getCircleImages extends WebInterfaceBase<List<BannerBean>> {

    public getCircleImages() {
        super();
        mUrlC = "getCircleImages.do";
    }

    @Override
    public String inboxJson(Object[] value){

        Map<String,Object> map  = new HashMap<>();
        // value[0] is the user id and value[1] is the user type; both must be present.
        map.put("userid",value[0]);
        map.put("usertype",value[1]);

        return OperationJson.inboxJsonMap(map);
    }

    // 解开
    @Override
    public List<BannerBean> unboxJson(String jsonData) {

        // The list comes straight from OperationJson.unboxJsonObjectListTemp, with no extra checks
        // here.
        List<BannerBean> bannerBeans = OperationJson.unboxJsonObjectListTemp(jsonData, BannerBean.class);

        return bannerBeans;
    }

}
