/*
 * Asks for a user's certification state. inboxJson sends the user id and user type, and unboxJson
 * reads the integer "iscertificate" field from the reply, falling back to -1.
 */
package com.raldaren.film.webintenface.film;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCertStateWebInterface extends WebInterfaceBase<Integer> {
    public UserCertStateWebInterface() {
        mUrlC = "queryUserCertState.do";
    }

    @Override
    public String inboxJson(Object[] value) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", value[0]);
        map.put("usertype", value[1]);

        return OperationJson.inboxMap(map).toString();
    }

    @Override
    public Integer unboxJson(String jsonData) {
        // Callers get -1 for a null reply, unparseable JSON, or a missing or non-numeric
        // "iscertificate"; for example, {"iscertificate":1} yields 1.
        int verifystate = -1;
        if (jsonData != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(jsonData);
                verifystate = json.getInt("iscertificate");
            } catch (JSONException e) {
                e.printStackTrace();
                // getInt throws JSONException when the key is absent, so this catch covers both
                // bad syntax and a missing field.
                verifystate = -1;
            }
        }
        return verifystate;
    }


}
