/*
 * Pairs a view interface and a presenter interface for one screen: the presenter takes comment and
 * praise counts, either of which may be null, and the view receives a content adapter and dot
 * positions.
 */
package com.raldaren.v2.common.circle.message;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.viewpager.ContentAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CircleMessageContract {
    public interface View extends BaseContract.BaseView{
        void setAdapter(@NotNull ContentAdapter contentAdapter);
        void showDot(int position);
    }
    public interface Present extends BaseContract.BasePresent<View>{
        void setCommentMessageCount(@Nullable String count);
        void setPraiseMessageCount(@Nullable String count);
    }
}
