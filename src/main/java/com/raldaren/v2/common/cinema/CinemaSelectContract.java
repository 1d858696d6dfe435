/*
 * The view can be told to start loading, and the presenter, typed to that view, takes a nullable
 * Intent for setting the city.
 */
package com.raldaren.v2.common.cinema;

import android.content.Intent;

import com.raldaren.v2.base.BaseContract;

import org.jetbrains.annotations.Nullable;

public interface CinemaSelectContract {
    interface CinemaSelectView extends BaseContract.BaseView{
        void startLoading();
    }

    interface CinemaSelectPresent extends BaseContract.BasePresent<CinemaSelectView>{
        void setCity(@Nullable Intent  intent);
    }
}
