/*
 * Connects twelve fields of MakerMovieDetailFragment to views found under a source view, and
 * clears them again on unbind. Each lookup in the constructor is a required one. A missing id or a
 * view of another type therefore throws, so binding never finishes with a null field. unbind works
 * once only: it drops the target reference first, so a second call fails.
 */
package com.raldaren.v2.filmmaker.home.movie.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MakerMovieDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already released.
   */
  private MakerMovieDetailFragment target;

  @UiThread
  public MakerMovieDetailFragment_ViewBinding(MakerMovieDetailFragment target, View source) {
    this.target = target;

    target.movieThumb = Utils.findRequiredViewAsType(source, R.id.movie_thumb, "field 'movieThumb'", ImageView.class);
    target.movieImage = Utils.findRequiredViewAsType(source, R.id.movie_image, "field 'movieImage'", ImageView.class);
    target.movieName = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieName'", TextView.class);
    target.showTime = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'showTime'", TextView.class);
    target.director = Utils.findRequiredViewAsType(source, R.id.director, "field 'director'", TextView.class);
    target.actor = Utils.findRequiredViewAsType(source, R.id.actor, "field 'actor'", TextView.class);
    // The layout id contains a double underscore, first_day__box, and any rename in the layout has
    // to match it exactly.
    target.firstDayBox = Utils.findRequiredViewAsType(source, R.id.first_day__box, "field 'firstDayBox'", TextView.class);
    target.todayArrange = Utils.findRequiredViewAsType(source, R.id.today_arrange, "field 'todayArrange'", TextView.class);
    // Field name and id differ here: arrangeRation is bound to the view with id
    // arrange_ration_desc.
    target.arrangeRation = Utils.findRequiredViewAsType(source, R.id.arrange_ration_desc, "field 'arrangeRation'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.dayDesc = Utils.findRequiredViewAsType(source, R.id.day_desc, "field 'dayDesc'", TextView.class);
    // The field named constraintLayout is the view with id top_layout, and that view must be a
    // ConstraintLayout or the lookup throws.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MakerMovieDetailFragment target = this.target;
    // A second unbind finds target already null and throws rather than touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the fragment keeps no view references once its bindings are
    // released.
    target.movieThumb = null;
    target.movieImage = null;
    target.movieName = null;
    target.showTime = null;
    target.director = null;
    target.actor = null;
    target.firstDayBox = null;
    target.todayArrange = null;
    target.arrangeRation = null;
    target.desc = null;
    target.dayDesc = null;
    target.constraintLayout = null;
  }
}
