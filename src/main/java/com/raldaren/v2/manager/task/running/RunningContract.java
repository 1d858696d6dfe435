/*
 * Defines the view and presenter for the running-task list: the presenter reloads or pages the
 * data, and the view receives an adapter and the load-more end states.
 */
package com.raldaren.v2.manager.task.running;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.task.running.adapter.RunningAdapter;

import org.jetbrains.annotations.NotNull;

public interface RunningContract {
    interface RunningView extends BaseContract.BaseView {

        void setAdapter( @NotNull RunningAdapter runningAdapter);

        //结束加载更多
        void endLoadMore();
        //没有更多内容了
        void noMoreData();
        //没有内容
        void  noData();
    }

    /**
     * refresh starts the load from the beginning, and loadMore continues it.
     */
    interface RunningPresent extends BaseContract.BasePresent<RunningContract.RunningView> {

        /**
         * 重新加载数据
         */
        void refresh();

        /**
         * 继续加载数据
         */
        void loadMore();
    }
}
