/*
 * Pairs a presenter and a view for the manager "my" screen. The presenter takes sign and dailySign
 * requests. The view receives an adapter, reload calls, a value through setBadage and a signed
 * state.
 */
package com.raldaren.v2.manager.my;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.base.viewholder.AdapterClickListener;
import com.raldaren.v2.repository.dao.entity.User;

import org.jetbrains.annotations.Nullable;

public interface ManagerMyContract {
    interface ManagerPresent extends BaseContract.BasePresent<ManagerMyContract.ManagerView> {
        void sign(User user);
        void dailySign();
    }
    interface ManagerView extends BaseContract.BaseView, AdapterClickListener {
        void setAdapter(RecyclerView.Adapter adapter);
        void reload();
        /**
         * Accepts null, so every implementation must handle a missing value.
         */
        void setBadage( @Nullable Integer integer);
        void setSigned();
    }
}
