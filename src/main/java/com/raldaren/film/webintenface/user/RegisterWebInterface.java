/*
 * Builds the registration request from eight positional values and hashes the password before it
 * is placed in the map. Returns the status from OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.user;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.utils.SecureUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterWebInterface extends WebInterfaceBase {

    public RegisterWebInterface() {
        super();
        mUrlC = "register.do";
    }

    @Override
    public String inboxJson(Object[] param) {
        Map<String,Object> paramsMap=new HashMap<>();
        String dn= (String) param[0];
        // params[1] must be a non-null Integer: unboxing to int throws NullPointerException on
        // null and ClassCastException on any other type.
        int usertype= (Integer) param[1];
        String code= (String) param[2];
        String password= (String) param[3];
        paramsMap.put("dn",dn);
        paramsMap.put("usertype",usertype);
        paramsMap.put("code",code);
        paramsMap.put("password", SecureUtils.encodeByMD5(password));
        // Values from index 4 onward are stored without casts, so whatever type the caller passes
        // reaches inboxJsonMap unchanged.
        paramsMap.put("headimg",param[4]);
        paramsMap.put("nickname",param[5]);
        paramsMap.put("cinema",param[6]);
        paramsMap.put("invitedcode",param[7]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public Integer unboxJson(String json) {
        return OperationJson.isReturnSuccess(json);
    }
}
