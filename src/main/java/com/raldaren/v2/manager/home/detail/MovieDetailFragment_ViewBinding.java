/*
 * Binds sixteen views from a MovieDetailFragment's inflated layout onto the fragment's fields with
 * ButterKnife, and clears them again in unbind. The constructor looks up each id under the given
 * source view and casts the view to the field's type. unbind nulls every one of those fields so
 * the fragment holds no view references afterwards.
 */
package com.raldaren.v2.manager.home.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class MovieDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind treats null as the sign that
   * the bindings were already cleared.
   */
  private MovieDetailFragment target;

  @UiThread
  public MovieDetailFragment_ViewBinding(MovieDetailFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.contentViewpager, "field 'viewPager'", ViewPager.class);
    target.movieThumb = Utils.findRequiredViewAsType(source, R.id.movie_thumb, "field 'movieThumb'", ImageView.class);
    target.movieName = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieName'", TextView.class);
    target.showTime = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'showTime'", TextView.class);
    target.director = Utils.findRequiredViewAsType(source, R.id.director, "field 'director'", TextView.class);
    target.actor = Utils.findRequiredViewAsType(source, R.id.actor, "field 'actor'", TextView.class);
    target.firstLine = Utils.findRequiredViewAsType(source, R.id.first_line, "field 'firstLine'", TextView.class);
    target.fistLineCenter = Utils.findRequiredViewAsType(source, R.id.first_line_center, "field 'fistLineCenter'", TextView.class);
    target.secondLineCenter = Utils.findRequiredViewAsType(source, R.id.second_line_center, "field 'secondLineCenter'", TextView.class);
    target.postfix = Utils.findRequiredViewAsType(source, R.id.postfix, "field 'postfix'", TextView.class);
    target.reportText = Utils.findRequiredViewAsType(source, R.id.report_text, "field 'reportText'", TextView.class);
    target.reportImage = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'reportImage'", ImageView.class);
    target.secondLine = Utils.findRequiredViewAsType(source, R.id.second_line, "field 'secondLine'", TextView.class);
    target.taskStatus = Utils.findRequiredViewAsType(source, R.id.movie_task_status, "field 'taskStatus'", TextView.class);
    // picArea is bound to the id constraintLayout2, and the field name and the layout id do not
    // match. Renaming the view in the layout means changing this line too.
    target.picArea = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'picArea'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MovieDetailFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already dropped the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer keeps the
    // fragment reachable.
    this.target = null;

    // From here on, every bound field reads as null in the fragment. Code that runs after unbind
    // must allow for that.
    target.indicator = null;
    target.viewPager = null;
    target.movieThumb = null;
    target.movieName = null;
    target.showTime = null;
    target.director = null;
    target.actor = null;
    target.firstLine = null;
    target.fistLineCenter = null;
    target.secondLineCenter = null;
    target.postfix = null;
    target.reportText = null;
    target.reportImage = null;
    target.secondLine = null;
    target.taskStatus = null;
    target.picArea = null;
  }
}
