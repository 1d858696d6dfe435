/*
 * Connects IndexActivity's view fields and click handler to its layout, and later releases them.
 * The constructor finds six required views by id and assigns them to the activity's fields. It
 * then attaches debouncing click listeners to tvLeft and tvRight, and both call target.nextAct
 * with the clicked view. unbind nulls the six fields and detaches both listeners. It can run only
 * once; a second call throws IllegalStateException.
 */
package com.raldaren.film.activity.index;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.custom.CoverView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  /**
   * view7f090385 and view7f09038b keep the tvLeft and tvRight views so unbind can detach their
   * listeners.
   */
  private View view7f090385;

  private View view7f09038b;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    // Searches from the window's decor view, so it must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view is of another type, so the layout must
    // provide all six.
    target.vpIndex = Utils.findRequiredViewAsType(source, R.id.vpIndex, "field 'vpIndex'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivFilmPicTemp = Utils.findRequiredViewAsType(source, R.id.ivFilmPicTemp, "field 'ivFilmPicTemp'", RoundedImageView.class);
    target.spreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'spreadView'", CoverView.class);
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'nextAct'");
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextAct(p0);
      }
    });
    // tvRight shares the nextAct handler with tvLeft; nextAct receives the clicked view, which is
    // how the two buttons can be told apart.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'nextAct'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextAct(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.vpIndex = null;
    target.tabLayout = null;
    target.ivFilmPicTemp = null;
    target.spreadView = null;
    target.rlFilmIcon = null;
    target.ivFilmPic = null;

    // Removing both listeners releases the activity they capture, so it is not kept alive after
    // unbinding.
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
  }
}
