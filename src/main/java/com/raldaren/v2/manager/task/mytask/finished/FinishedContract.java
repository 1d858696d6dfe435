/*
 * Declares the view and presenter pair for the finished task list. The presenter offers refresh
 * and loadMore, and the view receives a FinishedAdapter along with endLoadMore, noMoreData and
 * noData to show the paging state.
 */
package com.raldaren.v2.manager.task.mytask.finished;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.task.mytask.adapter.FinishedAdapter;

import org.jetbrains.annotations.NotNull;

public interface FinishedContract {

    public interface FinishedView extends BaseContract.BaseView {

        /**
         * 设置展示的adapter
         *
         * @param emailAdapter
         */
        void setAdapter(@NotNull FinishedAdapter emailAdapter);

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
     * Typed to FinishedView, so the attached view is one that can take the adapter and the paging
     * calls above.
     */
    public interface FinishedPresent extends BaseContract.BasePresent<FinishedView> {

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
