/*
 * Declares the two sides of the publish screen. The presenter side holds the actions the view can
 * trigger, such as adding picked media, publishing and retrying. The view side is where the
 * presenter reads the post type, text and anonymous flag, and where it reports upload progress.
 */
package com.raldaren.v2.common.circle.send;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.adapter.PictureAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 发布契约类
 */
public interface CircleSendContract {
    interface CircleSendPresent extends BaseContract.BasePresent<CircleSendView> {
        void send();

        /**
         * The list's elements are LocalMedia entries from the picture-selector library.
         */
        void append(@NotNull List<? extends LocalMedia> result);  //添加图片

        void retry(); //重新发布

        void publish(); //发布

    }

    interface CircleSendView extends BaseContract.BaseView {
        int getType(); //获取发布类型

        @NotNull
        String getContent();  //获取当前发布的内容

        boolean getAnonymous(); // 获取是否匿名发布

        void setAdapter(@NotNull PictureAdapter adapter); //设置适配器

        void setProgress(int percent, int total, int index);

        void beginProgress();  //发布进度提示
    }
}
