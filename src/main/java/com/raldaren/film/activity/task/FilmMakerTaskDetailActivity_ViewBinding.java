/*
 * Assigns FilmMakerTaskDetailActivity's nine annotated view fields from its layout and clears them
 * on unbind. Each lookup is required, so a missing id or a view of another class makes
 * construction fail with the quoted field name. No click listeners are wired, so unbind only nulls
 * fields, after first nulling its own target so that a second call throws.
 */
package com.raldaren.film.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.film.R;
import com.raldaren.film.custom.CoverView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FilmMakerTaskDetailActivity_ViewBinding implements Unbinder {
  private FilmMakerTaskDetailActivity target;

  @UiThread
  public FilmMakerTaskDetailActivity_ViewBinding(FilmMakerTaskDetailActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmMakerTaskDetailActivity_ViewBinding(FilmMakerTaskDetailActivity target, View source) {
    this.target = target;

    target.rcDetail = Utils.findRequiredViewAsType(source, R.id.rcDetail, "field 'rcDetail'", RecyclerView.class);
    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", RoundedImageView.class);
    // rlFilmIcon is measured in onWindowFocusChanged, so it must be bound before the window first
    // gains focus.
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
    target.ivFilmPicTemp = Utils.findRequiredViewAsType(source, R.id.ivFilmPicTemp, "field 'ivFilmPicTemp'", RoundedImageView.class);
    target.rlFilmIconTemp = Utils.findRequiredViewAsType(source, R.id.rlFilmIconTemp, "field 'rlFilmIconTemp'", RelativeLayout.class);
    // spreadView and rlFilmIconTemp are the views the expand and reverse animations act on.
    target.spreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'spreadView'", CoverView.class);
    target.mLlMovie = Utils.findRequiredViewAsType(source, R.id.ll_movie, "field 'mLlMovie'", LinearLayout.class);
    target.mLlNoMovie = Utils.findRequiredViewAsType(source, R.id.ll_nomovie, "field 'mLlNoMovie'", LinearLayout.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", NavigateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmMakerTaskDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDetail = null;
    target.ivFilmPic = null;
    target.rlFilmIcon = null;
    target.ivFilmPicTemp = null;
    target.rlFilmIconTemp = null;
    target.spreadView = null;
    target.mLlMovie = null;
    target.mLlNoMovie = null;
    target.nav = null;
  }
}
