/*
 * Connects MovieItemFragment's movie image field to the movie_pic view of an inflated layout, and
 * clears it on unbind.
 */
package com.raldaren.v2.filmmaker.home.movie;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class MovieItemFragment_ViewBinding implements Unbinder {
  private MovieItemFragment target;

  @UiThread
  public MovieItemFragment_ViewBinding(MovieItemFragment target, View source) {
    this.target = target;

    // Throws if movie_pic is missing or is not an ImageView.
    target.movie = Utils.findRequiredViewAsType(source, R.id.movie_pic, "field 'movie'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a second unbind() call fails the check above instead of clearing the field
    // twice.
    this.target = null;

    target.movie = null;
  }
}
