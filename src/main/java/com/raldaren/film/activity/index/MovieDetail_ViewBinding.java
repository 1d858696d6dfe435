/*
 * Binds MovieDetail's view fields by looking up each id in a root view and casting it to the
 * field's type, and routes clicks on filmmakeComment to filmmakeAddComment through a debouncing
 * listener. unbind reverses this by nulling every field and detaching that listener, and it may
 * run only once per binding.
 */
package com.raldaren.film.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.film.R;
import com.raldaren.film.widget.AutoListView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MovieDetail_ViewBinding implements Unbinder {
  private MovieDetail target;

  /**
   * Holds the clickable view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f0a0308;

  @UiThread
  public MovieDetail_ViewBinding(MovieDetail target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieDetail_ViewBinding(final MovieDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time when the id is absent or the view has another type, naming
    // the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.demo_swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.movieRate = Utils.findRequiredViewAsType(source, R.id.movieRate, "field 'movieRate'", RatingBar.class);
    target.movieRatnum = Utils.findRequiredViewAsType(source, R.id.movieRatnum, "field 'movieRatnum'", TextView.class);
    target.filmimg = Utils.findRequiredViewAsType(source, R.id.filmimg, "field 'filmimg'", RoundedImageView.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", NavigateView.class);
    target.mangerPoint = Utils.findRequiredViewAsType(source, R.id.mangerPoint, "field 'mangerPoint'", TextView.class);
    target.Director = Utils.findRequiredViewAsType(source, R.id.Director, "field 'Director'", TextView.class);
    target.showtime = Utils.findRequiredViewAsType(source, R.id.showtime, "field 'showtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filmmakeComment, "field 'filmmakeComment' and method 'filmmakeAddComment'");
    target.filmmakeComment = Utils.castView(view, R.id.filmmakeComment, "field 'filmmakeComment'", ImageView.class);
    view7f0a0308 = view;
    // The debouncing listener drops rapid repeated taps, so one burst of clicks opens the input
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filmmakeAddComment(clicked);
      }
    });
    target.movieComment = Utils.findRequiredViewAsType(source, R.id.movieComment, "field 'movieComment'", AutoListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetail target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.swiperefreshlayout = null;
    target.movieRate = null;
    target.movieRatnum = null;
    target.filmimg = null;
    target.nav = null;
    target.mangerPoint = null;
    target.Director = null;
    target.showtime = null;
    target.filmmakeComment = null;
    target.movieComment = null;

    view7f0a0308.setOnClickListener(null);
    view7f0a0308 = null;
  }
}
