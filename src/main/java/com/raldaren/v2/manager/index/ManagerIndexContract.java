/*
 * Holds the presenter interface and the view interface it is typed to. The view is handed a
 * toolbar and image views to set up, plus an adapter, an event to show in a dialog and a call to
 * start a guide.
 */
package com.raldaren.v2.manager.index;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.index.adapter.ManagerIndexAdapter;
import com.raldaren.v2.repository.dao.entity.EventActivity;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 管理员首页契约接口
 */
public class ManagerIndexContract {

    public interface ManagerIndexPresent extends BaseContract.BasePresent<MangerIndexView> {

    }

    public interface MangerIndexView extends BaseContract.BaseView {
        /**
         * All four parameters are marked NotNull, so callers must pass views that already exist.
         */
        void setUpView(@NotNull Toolbar toolbar, @NotNull ImageView mesImageView, @NotNull ImageView iconImageView, @NotNull ImageView badge);

        void setAdapter(@NotNull ManagerIndexAdapter adapter);

        void showEventDialog(@NotNull EventActivity eventActivity);

        void beginGuide();
    }

}
