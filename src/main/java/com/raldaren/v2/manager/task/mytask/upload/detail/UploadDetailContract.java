/*
 * Defines the view and presenter pair for the upload-detail screen. The presenter takes picked
 * media through append, uploads files for a movie task, can retry, and exposes URL lists. It
 * reports back through the view's setAdapter, beginProgress and setProgress callbacks.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.adapter.PictureAdapter;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UploadDetailContract {
    /**
     * Callbacks that the presenter invokes on the screen.
     */
    interface UploadDetailView extends BaseContract.BaseView {
        void setAdapter(@NotNull PictureAdapter pictureAdapter);

        //设置上传进度
        void setProgress(float percent, int taskId, int currentCount, int totalCount);

        /**
         * No arguments, so it carries no counts; the task and file counts arrive only through
         * setProgress.
         */
        void beginProgress();
    }

    /**
     * Bound to UploadDetailView through the base presenter's type parameter.
     */
    interface UploadDetailPresent extends BaseContract.BasePresent<UploadDetailContract.UploadDetailView> {
        /**
         * @param mediaList 追加的文件
         */
        void append(@NotNull List<? extends LocalMedia> mediaList);

        /**
         * 通过图片资源 生成的url
         */
        @Nullable
        ArrayList<String> getAdapter();

        /**
         * 上传文件
         *
         * @param movieTaskEntity 任务实体
         */
        void upLoadFile(MovieTaskEntity movieTaskEntity);


        /**
         * 重试 重新上传任务
         */
        void retry();


        /**
         * 已经上传的url
         */
        @Nullable
        ArrayList<String> uploadedUrls();

        /**
         * Nullable like the other URL lists, so callers must check for null before use.
         */
        @Nullable
        ArrayList<String> relatives();

        /**
         * Returns true when the screen may close without first asking the user.
         */
        boolean canDismissWithoutConfirm();


    }
}
