/*
 * Looks up each view of one movie result row by its id and stores it in the matching field of the
 * row's holder. The constructor runs once per holder and fills every field. unbind later sets the
 * same fields back to null.
 */
package com.raldaren.v2.common.movie.search.result.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MovieResultAdapter$MovieResultViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind runs; null means the bindings have been cleared.
     */
    private MovieResultAdapter.MovieResultViewHolder target;

    @UiThread
    public MovieResultAdapter$MovieResultViewHolder_ViewBinding(MovieResultAdapter.MovieResultViewHolder target,
            View view) {
        this.target = target;
        // findRequiredViewAsType throws if no view has this id or the view has a different type.
        // The quoted field name only appears in that error message.
        target.moviePic = Utils.findRequiredViewAsType(view, R.id.movie_pic, "field 'moviePic'", ImageView.class);
        target.movieName = Utils.findRequiredViewAsType(view, R.id.movie_name, "field 'movieName'", TextView.class);
        target.recommond = Utils.findRequiredViewAsType(view, R.id.recommond, "field 'recommond'", TextView.class);
        target.totalBox = Utils.findRequiredViewAsType(view, R.id.total_box, "field 'totalBox'", TextView.class);
        target.totalArrange = Utils.findRequiredViewAsType(view, R.id.total_arrange, "field 'totalArrange'",
                TextView.class);
        target.arrangPercent = Utils.findRequiredViewAsType(view, R.id.arrang_percent, "field 'arrangPercent'",
                TextView.class);
        // The field rangeDesc is filled from the id nation_arrange_desc, so its name does not
        // match its id.
        target.rangeDesc = Utils.findRequiredViewAsType(view, R.id.nation_arrange_desc, "field 'rangeDesc'",
                TextView.class);
        target.materials = Utils.findRequiredViewAsType(view, R.id.materials, "field 'materials'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MovieResultAdapter.MovieResultViewHolder target = this.target;
        if (target == null) {
            // A second call to unbind throws, so each binding can be cleared only once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later call to unbind reaches the
        // check above.
        this.target = null;
        target.moviePic = null;
        target.movieName = null;
        target.recommond = null;
        target.totalBox = null;
        target.totalArrange = null;
        target.arrangPercent = null;
        target.rangeDesc = null;
        target.materials = null;
    }
}
