/*
 * Binds the five view fields of a movie selection row holder to views found by id in the row view,
 * and clears them again on unbind. The constructor fills the target's fields once; unbind nulls
 * them and drops the target.
 */
package com.raldaren.v2.common.movie.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MovieSelectAdapter$SelectViewHolder_ViewBinding implements Unbinder {
    private MovieSelectAdapter.SelectViewHolder target;

    @UiThread
    public MovieSelectAdapter$SelectViewHolder_ViewBinding(MovieSelectAdapter.SelectViewHolder target, View view) {
        this.target = target;
        // Each lookup searches the given row view by id and casts the result to the class passed.
        // The quoted field name appears in the error ButterKnife raises when a required view is
        // absent.
        target.moviePic = Utils.findRequiredViewAsType(view, R.id.movie_pic, "field 'moviePic'", ImageView.class);
        target.selector = Utils.findRequiredViewAsType(view, R.id.selector, "field 'selector'", ImageView.class);
        target.movieName = Utils.findRequiredViewAsType(view, R.id.movie_name, "field 'movieName'", TextView.class);
        target.director = Utils.findRequiredViewAsType(view, R.id.director, "field 'director'", TextView.class);
        target.actor = Utils.findRequiredViewAsType(view, R.id.actor, "field 'actor'", TextView.class);
    }

    @Override
    public void unbind() {
        MovieSelectAdapter.SelectViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before clearing the fields means a second unbind call fails at the
        // null check above.
        this.target = null;

        target.moviePic = null;
        target.selector = null;
        target.movieName = null;
        target.director = null;
        target.actor = null;
    }
}
