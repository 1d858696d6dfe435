/*
 * Sends a charge id and an order number, and reads the integer "paystate" from the reply. It
 * returns 2 when that value cannot be read.
 */
package com.raldaren.film.webintenface.pay;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddGradeWebInterface extends WebInterfaceBase<Integer> {
    private String paycode;

    public AddGradeWebInterface() {
        mUrlC = "appnotify.do";
    }

    @Override
    public String inboxJson(Object[] value) {
        // LinkedHashMap iterates in insertion order, so chargeid comes before orderno.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("chargeid", value[0]);
        map.put("orderno", value[1]);

        return OperationJson.inboxJsonMap(map);
    }

    @Override
    public Integer unboxJson(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            return jsonObject.getInt("paystate");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails or "paystate" is missing or not an integer, so 2 is the
        // fallback value.
        return 2;
    }
}
