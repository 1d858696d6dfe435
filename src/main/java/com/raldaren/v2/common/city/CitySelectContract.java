/*
 * Pairs the city-picking presenter with its view. The presenter receives a result code and a City
 * that may be null. The view can show itself and finish with a result Intent.
 */
package com.raldaren.v2.common.city;

import android.content.Intent;

import com.raldaren.v2.base.BaseContract;
import com.zaaach.citypicker.model.City;

import org.jetbrains.annotations.Nullable;

/**
 * 城市选择契约类
 */
public interface CitySelectContract {
    interface CitySelectPresent extends BaseContract.BasePresent<CitySelectView> {
        void select(int code, @Nullable City data);  //选择城市
    }

    interface CitySelectView extends BaseContract.BaseView {
        void show();

        void finishWithIntent(Intent intent); //结束之后传递对应的信息过去

    }

}
