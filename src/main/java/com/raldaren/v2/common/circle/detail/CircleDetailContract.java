/*
 * Declares the detail screen's view and presenter. The presenter takes the item with an int type,
 * posts comments, replies to a comment with a user name, deletes the topic and thumbs entries up
 * or down. The view receives the item, a tag location, the comment adapter and refreshed thumb
 * state.
 */
package com.raldaren.v2.common.circle.detail;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.circle.detail.adapter.CircleCommentAdapter;
import com.raldaren.v2.repository.dao.entity.CircleCommentEntity;
import com.raldaren.v2.repository.dao.entity.CircleEntity;

import org.jetbrains.annotations.NotNull;

public interface CircleDetailContract {
    interface CircleDetailView extends BaseContract.BaseView {
        void setItem(@NotNull CircleEntity entity);

        void setTag(int location);

        void setAdpter(@NotNull CircleCommentAdapter adpter);

        void refreshThumb(@NotNull CircleEntity circleEntity);
    }

    interface CircleDetailPresent extends BaseContract.BasePresent<CircleDetailView> {
        void setItem(@NotNull CircleEntity circleEntity, int type);
        void comment(@NotNull String commentContent);
        void secondaryComment(@NotNull CircleCommentEntity circleCommentEntity, String userName);
        void deletTopic();
        void thumbUp(@NotNull CircleEntity circleEntity);
        void unThumbUp(@NotNull CircleEntity circleEntity);
    }
}
