/*
 * Declares what the qualified screen's presenter and view offer each other. The presenter takes a
 * media selection to upload, a cinema code to load, and calls to bind a line or load a manual. The
 * view shows a LineEntity or an image, reports when there is no line, and hands its current data
 * back through getData.
 */
package com.raldaren.v2.manager.my.qualified;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.LineEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QualifiedContract {


    public interface QualifiedPresent extends BaseContract.BasePresent<QualifiedView> {

        void upload(@NotNull List<? extends LocalMedia> selectionMedias);

        void BindLine();

        void loadCinema(@NotNull String strcode);

        void loadManual();
    }

    public interface QualifiedView extends BaseContract.BaseView {
        void setEntity(@NotNull LineEntity entity);

        /**
         * Accepts null, unlike setEntity, so the view must cope with having no image string.
         */
        void setImage(@Nullable String s);

        /**
         * Lets the presenter read the view's current LineEntity. Unlike setEntity, it carries no
         * nullability annotation.
         */
        LineEntity getData();

        void showNoLine();
    }
}
