/*
 * Connects the eleven view fields of a ShowingMovieHolder to child views of its item layout, and
 * later clears them. The constructor looks up each field by resource id inside the given item view
 * and stores it on the holder. unbind sets every one of those fields to null and drops the held
 * holder, so it can run only once for each binding.
 */
package com.raldaren.v2.manager.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class ManagerShowingAdapter$ShowingMovieHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private ManagerShowingAdapter.ShowingMovieHolder target;

    @UiThread
    public ManagerShowingAdapter$ShowingMovieHolder_ViewBinding(ManagerShowingAdapter.ShowingMovieHolder target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class, and the quoted field name appears in that error message. The id for
        // recommend is spelled recommond both here and in the holder's annotation, so the two must
        // change together.
        target.moviePic = Utils.findRequiredViewAsType(view, R.id.movie_pic, "field 'moviePic'", ImageView.class);
        target.movieName = Utils.findRequiredViewAsType(view, R.id.movie_name, "field 'movieName'", TextView.class);
        target.tagWant = Utils.findRequiredViewAsType(view, R.id.tag_want, "field 'tagWant'", TextView.class);
        target.recommend = Utils.findRequiredViewAsType(view, R.id.recommond, "field 'recommend'", TextView.class);
        target.box = Utils.findRequiredViewAsType(view, R.id.box_desc, "field 'box'", TextView.class);
        target.nationArrange = Utils.findRequiredViewAsType(view, R.id.nation_arrange_desc, "field 'nationArrange'", TextView.class);
        target.arrangeRation = Utils.findRequiredViewAsType(view, R.id.arrange_ration_desc, "field 'arrangeRation'", TextView.class);
        target.taskStatus = Utils.findRequiredViewAsType(view, R.id.task_status, "field 'taskStatus'", TextView.class);
        target.totalBox = Utils.findRequiredViewAsType(view, R.id.total_box, "field 'totalBox'", TextView.class);
        target.totalArrange = Utils.findRequiredViewAsType(view, R.id.total_arrange, "field 'totalArrange'", TextView.class);
        target.arrangPercent = Utils.findRequiredViewAsType(view, R.id.arrang_percent, "field 'arrangPercent'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so that the null check and the clearing below work on the same
        // reference.
        ManagerShowingAdapter.ShowingMovieHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so that any later unbind call reaches the exception above
        // instead of clearing again.
        this.target = null;

        target.moviePic = null;
        target.movieName = null;
        target.tagWant = null;
        target.recommend = null;
        target.box = null;
        target.nationArrange = null;
        target.arrangeRation = null;
        target.taskStatus = null;
        target.totalBox = null;
        target.totalArrange = null;
        target.arrangPercent = null;
    }
}
