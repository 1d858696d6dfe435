/*
 * Builds the change-password request from dn, usertype, the old password and the new password.
 * Returns the status from OperationJson.isReturnSuccess.
 */
package com.raldaren.film.webintenface.user;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.util.HashMap;
import java.util.Map;

public class UpdatePwdInterface  extends WebInterfaceBase<Integer> {

    public UpdatePwdInterface() {
        super();
        mUrlC="changePassword.do";
    }

    @Override
    public String inboxJson(Object[] param) {
        // An array shorter than four throws ArrayIndexOutOfBoundsException before the map reaches
        // inboxJsonMap.
        Map<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("dn",param[0]);
        paramsMap.put("usertype",param[1]);
        paramsMap.put("oldpassword",param[2]);
        paramsMap.put("password",param[3]);
        return OperationJson.inboxJsonMap(paramsMap);
    }

    @Override
    public Integer unboxJson(String json) {
        return OperationJson.isReturnSuccess(json);
    }
}
