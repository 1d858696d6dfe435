/*
 * Declares the content list's presenter and view. The presenter handles paging, refresh, thumbing
 * an entry up or down and opening a detail. The view is told to show an adapter, end a load or
 * mark that no more data exists.
 */
package com.raldaren.v2.common.circle.content;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.CircleEntity;

import org.jetbrains.annotations.NotNull;

public interface CircleContentContract{

    interface CircleContentPresent extends BaseContract.BasePresent<CircleContentView>{
        void loadMore();
        void refresh();
        void thumbUp(@NotNull CircleEntity circleEntity);
        void unThumbUp(@NotNull CircleEntity circleEntity);
        void toDetail(@NotNull CircleEntity item);
    }

    interface CircleContentView extends BaseContract.BaseView{
        void setAdapter(@NotNull RecyclerView.Adapter adapter);
        void endLoad();
        void setNoMoreData();

        void toDetail(@NotNull CircleEntity item,int location);
    }
}
