/*
 * Declares the view and presenter pair for the expired task list. The presenter exposes refresh
 * and loadMore, and the view takes back an adapter plus the paging-state calls endLoadMore,
 * noMoreData and noData.
 */
package com.raldaren.v2.manager.task.mytask.expired;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.task.mytask.adapter.ExpiredAdapter;

import org.jetbrains.annotations.NotNull;

public interface ExpiredContract {

    public interface ExpiredView extends BaseContract.BaseView {

        /**
         * 设置展示的adapter
         *
         * @param emailAdapter
         */
        void setAdapter(@NotNull ExpiredAdapter emailAdapter);

        /**
         * 结束刷新或者加载动画
         */
        void endLoadMore();

        /**
         * 设置无更多数据
         */
        void noMoreData();

        /**
         * 设置无数据
         */
        void noData();

    }

    /**
     * The presenter is typed to ExpiredView, so its attached view is one that accepts an
     * ExpiredAdapter and these paging signals.
     */
    public interface ExpiredPresent extends BaseContract.BasePresent<ExpiredView> {

        /**
         * 刷新
         */
        void refresh();

        /**
         * 加载更多
         */
        void loadMore();

    }

}
