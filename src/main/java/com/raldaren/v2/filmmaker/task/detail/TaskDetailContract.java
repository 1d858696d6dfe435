/*
 * Pairs a task detail presenter, which loads details for a MovieTaskEntity, with a view that
 * receives the TaskContentAdapter used to show them.
 */
package com.raldaren.v2.filmmaker.task.detail;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.filmmaker.task.detail.adapter.TaskContentAdapter;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;

import org.jetbrains.annotations.NotNull;

public interface TaskDetailContract {
    interface TaskDetailPresent extends BaseContract.BasePresent<TaskDetailView> {

        void getLoadDetail(MovieTaskEntity movieTask);

    }


    interface TaskDetailView extends BaseContract.BaseView{

        void setAdapter(@NotNull TaskContentAdapter adapter);

    }
}
