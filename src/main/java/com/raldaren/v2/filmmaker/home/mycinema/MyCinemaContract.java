/*
 * Declares the cinema list screen's presenter and view: the presenter switches select-all on and
 * off, and the view is either handed a MyCinemaAdapter or told to show its empty state.
 */
package com.raldaren.v2.filmmaker.home.mycinema;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.filmmaker.home.mycinema.adapter.MyCinemaAdapter;

import org.jetbrains.annotations.NotNull;

public interface MyCinemaContract {

    interface MyCinemaPresent extends BaseContract.BasePresent<MyCinemaContract.MyCinemaView> {
        void setSelectAll();
        void cancleSelectAll();
    }

    interface MyCinemaView extends BaseContract.BaseView {
        void setAdapter(@NotNull MyCinemaAdapter myCinemaAdapter);
        void setEmpty();
    }
}
