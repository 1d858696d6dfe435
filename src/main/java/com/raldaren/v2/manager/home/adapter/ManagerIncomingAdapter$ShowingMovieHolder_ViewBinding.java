/*
 * Looks up eight views of a movie row by resource ID inside the source view and stores each in the
 * matching field of a ShowingMovieHolder, then clears them again on unbind. The constructor fills
 * all eight fields at once. unbind may run only once, because a second call finds the target
 * already nulled and throws.
 */
package com.raldaren.v2.manager.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ManagerIncomingAdapter$ShowingMovieHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, which marks the bindings as cleared.
     */
    private ManagerIncomingAdapter.ShowingMovieHolder target;

    @UiThread
    public ManagerIncomingAdapter$ShowingMovieHolder_ViewBinding(ManagerIncomingAdapter.ShowingMovieHolder target,
            View source) {
        this.target = target;
        // findRequiredViewAsType fails if the ID is missing from source or the view is not of the
        // given class; the quoted field name is used in that failure message.
        target.moviePic = Utils.findRequiredViewAsType(
                source,
                R.id.movie_pic, "field 'moviePic'", ImageView.class);
        target.movieName = Utils.findRequiredViewAsType(
                source,
                R.id.movie_name, "field 'movieName'", TextView.class);
        target.tagWant = Utils.findRequiredViewAsType(
                source,
                R.id.tag_want, "field 'tagWant'", TextView.class);
        target.tagNoWill = Utils.findRequiredViewAsType(
                source,
                R.id.tag_no_will, "field 'tagNoWill'", TextView.class);
        target.nationArrange = Utils.findRequiredViewAsType(
                source,
                R.id.nation_arrange_desc, "field 'nationArrange'", TextView.class);
        target.arrangeRation = Utils.findRequiredViewAsType(
                source,
                R.id.arrange_ration_desc, "field 'arrangeRation'", TextView.class);
        target.taskStatus = Utils.findRequiredViewAsType(
                source,
                R.id.task_status, "field 'taskStatus'", TextView.class);
        target.predicate = Utils.findRequiredViewAsType(
                source,
                R.id.predicate, "field 'predicate'", TextView.class);
    }

    @Override
    public void unbind() {
        ManagerIncomingAdapter.ShowingMovieHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeated unbind stop at the check above rather
        // than touch the holder again.
        this.target = null;
        target.moviePic = null;
        target.movieName = null;
        target.tagWant = null;
        target.tagNoWill = null;
        target.nationArrange = null;
        target.arrangeRation = null;
        target.taskStatus = null;
        target.predicate = null;
    }
}
