/*
 * Groups the view and presenter interfaces for a paged movie list. The presenter takes load-more
 * and refresh requests, and movie lists to replace or extend. The view takes an adapter and
 * signals for when loading ends or when no more data exists.
 */
package com.raldaren.v2.filmmaker.home.content;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.entity.Movie;
import com.raldaren.v2.base.BaseContract;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MovieContract {

    public interface MovieView extends BaseContract.BaseView {

        void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter);

        void setNoMoreData();

        void endLoad();
    }

    public interface MoviePresent extends BaseContract.BasePresent<MovieView> {

        void loadMore();

        void refresh();

        void appendList(@NotNull List<? extends Movie> list);

        void setList(@NotNull List<? extends Movie> list);

    }

}
