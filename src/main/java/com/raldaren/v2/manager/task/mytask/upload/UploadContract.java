/*
 * Pairs the view and presenter interfaces of the upload screen. The presenter receives the task
 * through setUp and a TaskRequire through loadTaskRequire, and the view exposes load and
 * setAdapter to show a task and its content adapter.
 */
package com.raldaren.v2.manager.task.mytask.upload;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.home.adapter.ContentAdapter;
import com.raldaren.v2.manager.task.mytask.upload.content.TaskRequire;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;

import org.jetbrains.annotations.NotNull;

public class UploadContract {

    public interface UploadView extends BaseContract.BaseView{
        void load(@NotNull MovieTaskEntity task);
        void  setAdapter( @NotNull ContentAdapter contentAdapter);
    }

    public interface UploadPresent extends BaseContract.BasePresent<UploadView>{
        void loadTaskRequire(@NotNull TaskRequire taskRequire);

        void setUp(@NotNull MovieTaskEntity task);

        /**
         * Takes no arguments, so whatever it submits has to come from state the presenter already
         * holds, such as the task passed to setUp.
         */
        void uploadFileaAndSumbit();
    }
}
