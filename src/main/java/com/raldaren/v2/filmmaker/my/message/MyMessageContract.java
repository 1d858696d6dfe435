/*
 * Pairs the message screen's view and presenter interfaces: the presenter hands the view a
 * MessageItemAdapter and marks either one message or all messages as read.
 */
package com.raldaren.v2.filmmaker.my.message;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.filmmaker.my.message.adapter.MessageItemAdapter;
import com.raldaren.v2.repository.dao.entity.Message;

import org.jetbrains.annotations.NotNull;

public interface MyMessageContract {

    public interface MyMessageView extends BaseContract.BaseView{
        void setAdapter(@NotNull MessageItemAdapter messageItemAdapter);
    }

    public interface  MyMessagePresent extends BaseContract.BasePresent<MyMessageView>{
        void markMessageRead(@NotNull Message message);
        void markAllRead();
    }
}
