/*
 * Builds the password-reset request from dn, a code and a new password, and returns the status
 * that OperationJson.isReturnSuccess reads from the reply.
 */
package com.raldaren.film.webintenface.user;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.utils.SecureUtils;

import java.util.HashMap;
import java.util.Map;

public class FogetPwdWebInterface extends WebInterfaceBase {

    public FogetPwdWebInterface() {
        super();
        mUrlC = "forgetPassword.do";
    }

    @Override
    public String inboxJson(Object[] param) {
        Map<String,Object> paramsMap=new HashMap<>();
        // Each of the three values must be a String or null; any other type throws
        // ClassCastException here.
        String dn = (String) param[0];
        String code = (String) param[1];
        String password = (String) param[2];
        paramsMap.put("dn", dn);
        paramsMap.put("code", code);
        // Only the result of SecureUtils.encodeByMD5 goes into the map, never the plain password
        // string.
        paramsMap.put("password", SecureUtils.encodeByMD5(password));
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public Integer unboxJson(String json) {
        return OperationJson.isReturnSuccess(json);
    }
}
