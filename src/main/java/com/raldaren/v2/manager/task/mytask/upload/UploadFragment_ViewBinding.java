/*
 * Looks up the upload fragment's tab strip, pager, image view and six text views by id in its
 * inflated layout and stores them in the fragment's fields. unbind nulls them again, so the
 * fragment stops holding the views.
 */
package com.raldaren.v2.manager.task.mytask.upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class UploadFragment_ViewBinding implements Unbinder {
  private UploadFragment target;

  /**
   * source is the fragment's root view. Every lookup is required, so a layout missing any of these
   * nine ids, or holding a view of the wrong type, throws IllegalStateException with the quoted
   * field name in the message.
   */
  @UiThread
  public UploadFragment_ViewBinding(UploadFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.contentViewpager, "field 'viewPager'", ViewPager.class);
    target.taskImageView = Utils.findRequiredViewAsType(source, R.id.task_image_view, "field 'taskImageView'", ImageView.class);
    target.movieName = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieName'", TextView.class);
    target.taskTime = Utils.findRequiredViewAsType(source, R.id.task_time, "field 'taskTime'", TextView.class);
    target.waiting = Utils.findRequiredViewAsType(source, R.id.waiting, "field 'waiting'", TextView.class);
    target.taskCount = Utils.findRequiredViewAsType(source, R.id.task_count, "field 'taskCount'", TextView.class);
    target.taskRequire = Utils.findRequiredViewAsType(source, R.id.task_require, "field 'taskRequire'", TextView.class);
    target.taskDesc = Utils.findRequiredViewAsType(source, R.id.task_desc, "field 'taskDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadFragment target = this.target;
    // Nulling target first makes a second unbind throw. The field clearing below mirrors the nine
    // lookups in the constructor, so a view added to one list also has to be added to the other.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.taskImageView = null;
    target.movieName = null;
    target.taskTime = null;
    target.waiting = null;
    target.taskCount = null;
    target.taskRequire = null;
    target.taskDesc = null;
  }
}
