/*
 * Pairs a cinema list view with a presenter typed to that view: the presenter declares page
 * loading, loading more and refresh, and the view declares callbacks for the adapter, city
 * selection, and the empty and end-of-data states.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.base.eventbus.ChooseCityEvent;
import com.raldaren.v2.filmmaker.home.mycinema.list.adapter.CinemaListAdapter;

import org.jetbrains.annotations.NotNull;

public interface CinemaContract {

    interface CinemaView extends BaseContract.BaseView{

        void setAdapter(@NotNull CinemaListAdapter adapter);

        void showSelectCity();

        void setEmpty();
        void endLoadMore();
        void noMoreData();
    }

    interface CinemaPresent extends BaseContract.BasePresent<CinemaView>{
       void loadCinemaList(int page, ChooseCityEvent event);
       void loadMore();
       void refresh();
    }
}
