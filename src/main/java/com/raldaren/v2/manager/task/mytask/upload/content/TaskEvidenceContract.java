/*
 * Defines the contract between the task evidence view and its presenter. The presenter holds the
 * task, the image paths and the related paths. The view shows a picture adapter and switches the
 * upload control between visible and invisible.
 */
package com.raldaren.v2.manager.task.mytask.upload.content;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.adapter.PictureAdapter;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TaskEvidenceContract {
    interface TaskEvidenceView  extends BaseContract.BaseView{
        void  setAdapter( @NotNull PictureAdapter adapter);
        void  setUpLoadInvisible();
        void setUploadVisible();
    }

    interface TaskEvidencePresent extends  BaseContract.BasePresent<TaskEvidenceView>{

        void addImages(@NotNull ArrayList<String> list);
        void setUpLoadInvisible();
        void setUploadVisible();
        void setTask(@NotNull MovieTaskEntity entity);
        void addRelative(@NotNull ArrayList<String> list);
        /**
         * May return null, unlike getImageList, which carries no nullability annotation, so
         * callers must check the result before iterating.
         */
        @Nullable ArrayList<String> getRelatives();
        ArrayList<String> getImageList();
        String getTaskdetailid();
    }
}
