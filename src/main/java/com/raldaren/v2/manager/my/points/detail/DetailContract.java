/*
 * Pairs the presenter and view interfaces of the points detail screen. The view adds only a hook
 * that receives a non-null CreditPointAdapter, and the presenter adds nothing beyond BasePresent.
 */
package com.raldaren.v2.manager.my.points.detail;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.my.points.detail.adapter.CreditPointAdapter;

import org.jetbrains.annotations.NotNull;

public class DetailContract {


    public interface DetailPresent extends BaseContract.BasePresent<DetailView> {



    }

    public interface DetailView extends BaseContract.BaseView {

        void setAdapter(@NotNull CreditPointAdapter adapter);
    }
}
