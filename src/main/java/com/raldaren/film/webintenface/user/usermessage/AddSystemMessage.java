/*
 * Sends a new system message to the server: inboxJson serializes the SystemMessage given as the
 * first argument, and unboxJson reads the reply as an Answer.
 */
package com.raldaren.film.webintenface.user.usermessage;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.sqlmodel.SystemMessage;

/**
 * 添加系统消息
 */
public class AddSystemMessage extends WebInterfaceBase<Answer> {

    public AddSystemMessage() {
        this.mUrlC = "AddSystemMessage.do";
    }

    @Override
    public String inboxJson(Object[] p) {
        // p[0] must be a SystemMessage; any other type fails the cast with ClassCastException.
        return OperationJson.inboxJsonObject((SystemMessage)p[0]);
    }

    @Override
    public Answer unboxJson(String str) {
        // A null reply is returned as null without parsing.
        if (str != null){
            return  OperationJson.unboxJsonObjectTemp(str,Answer.class);
        }
        return null;
    }


}
