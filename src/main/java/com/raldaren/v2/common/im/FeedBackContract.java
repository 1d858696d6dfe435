/*
 * Declares the feedback view and presenter pair: the presenter takes new message text and paging
 * requests, and the view receives either one message id or a list of message entities.
 */
package com.raldaren.v2.common.im;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.MessageEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FeedBackContract {
    public interface FeedBackView extends BaseContract.BaseView {
        void addMessage(@Nullable String messageId);

        void addMessageList(@Nullable List<MessageEntity> messageEntities);
    }

    public interface FeedBackPresent extends BaseContract.BasePresent<FeedBackView> {
        void setFeedBackMessage(String content);

        void loadNextPage();
    }
}
