/*
 * Ties a ShowingMovieHolder's ten view fields to views found by id under the item view. On unbind
 * it drops those references again.
 */
package com.raldaren.v2.filmmaker.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ShowingMovieAdapter$ShowingMovieHolder_ViewBinding implements Unbinder {
    /**
     * This is null once unbind has run, which marks the binding as cleared.
     */
    private ShowingMovieAdapter.ShowingMovieHolder target;

    @UiThread
    public ShowingMovieAdapter$ShowingMovieHolder_ViewBinding(ShowingMovieAdapter.ShowingMovieHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, naming the field
        // in the message, so a mismatched layout fails here at bind time.
        target.moviePic = Utils.findRequiredViewAsType(source, R.id.movie_pic, "field 'moviePic'", ImageView.class);
        target.movieName = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieName'", TextView.class);
        target.tagWant = Utils.findRequiredViewAsType(source, R.id.tag_want, "field 'tagWant'", TextView.class);
        target.tagWant2 = Utils.findRequiredViewAsType(source, R.id.tag_want2, "field 'tagWant2'", TextView.class);
        target.taskStatus = Utils.findRequiredViewAsType(source, R.id.task_status, "field 'taskStatus'", TextView.class);
        target.nationalArrange = Utils.findRequiredViewAsType(source, R.id.national_arrange, "field 'nationalArrange'", TextView.class);
        // The id spelling differs from the field name: nationalArrangeDesc takes
        // nation_arrange_desc.
        target.nationalArrangeDesc = Utils.findRequiredViewAsType(source, R.id.nation_arrange_desc, "field 'nationalArrangeDesc'", TextView.class);
        target.nationalBox = Utils.findRequiredViewAsType(source, R.id.national_box, "field 'nationalBox'", TextView.class);
        target.arrangeRation = Utils.findRequiredViewAsType(source, R.id.arrange_ration, "field 'arrangeRation'", TextView.class);
        target.toTaskTextView = Utils.findRequiredViewAsType(source, R.id.to_task, "field 'toTaskTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowingMovieAdapter.ShowingMovieHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields. The fields are then nulled, so the holder no
        // longer holds the views.
        this.target = null;

        target.moviePic = null;
        target.movieName = null;
        target.tagWant = null;
        target.tagWant2 = null;
        target.taskStatus = null;
        target.nationalArrange = null;
        target.nationalArrangeDesc = null;
        target.nationalBox = null;
        target.arrangeRation = null;
        target.toTaskTextView = null;
    }
}
