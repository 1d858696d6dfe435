/*
 * Connects TaskDetailActivity's annotated view fields to the views of its inflated layout through
 * ButterKnife. bind fills each field in turn: it looks up the field's resource id under source
 * with the supplied Finder, then casts the view to the field's declared type. unbind clears the
 * same eighteen fields. Both methods must list the same fields, so a view field added to or
 * removed from the activity needs a matching line in each.
 */
package com.raldaren.film.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.custom.CoverView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local, view, is reused for every lookup. Each pair of lines first requires the id to exist
   * under source and then casts the view. The quoted description names the Java field, so a
   * failure message says which field could not be filled. A missing id or a view of the wrong
   * class stops binding with an exception at that field, and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvFilmName, "field 'tvFilmName'");
    target.tvFilmName = (TextView) finder.castView(view, R.id.tvFilmName, "field 'tvFilmName'");
    view = (View) finder.findRequiredView(source, R.id.tvGrade, "field 'tvGrade'");
    target.tvGrade = (TextView) finder.castView(view, R.id.tvGrade, "field 'tvGrade'");
    view = (View) finder.findRequiredView(source, R.id.tvDirector, "field 'tvDirector'");
    target.tvDirector = (TextView) finder.castView(view, R.id.tvDirector, "field 'tvDirector'");
    view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tvMainPerformer, "field 'tvMainPerformer'");
    target.tvMainPerformer = (TextView) finder.castView(view, R.id.tvMainPerformer, "field 'tvMainPerformer'");
    view = (View) finder.findRequiredView(source, R.id.tvTaskNum, "field 'tvTaskNum'");
    target.tvTaskNum = (TextView) finder.castView(view, R.id.tvTaskNum, "field 'tvTaskNum'");
    view = (View) finder.findRequiredView(source, R.id.tvCinemaLevel, "field 'tvCinemaLevel'");
    target.tvCinemaLevel = (TextView) finder.castView(view, R.id.tvCinemaLevel, "field 'tvCinemaLevel'");
    view = (View) finder.findRequiredView(source, R.id.tvRequire, "field 'tvRequire'");
    target.tvRequire = (TextView) finder.castView(view, R.id.tvRequire, "field 'tvRequire'");
    view = (View) finder.findRequiredView(source, R.id.areaRequire, "field 'areaRequire'");
    target.areaRequire = (TextView) finder.castView(view, R.id.areaRequire, "field 'areaRequire'");
    view = (View) finder.findRequiredView(source, R.id.showtimeRequire, "field 'showtimeRequire'");
    target.showtimeRequire = (TextView) finder.castView(view, R.id.showtimeRequire, "field 'showtimeRequire'");
    view = (View) finder.findRequiredView(source, R.id.rcDetail, "field 'rcDetail'");
    target.rcDetail = (RecyclerView) finder.castView(view, R.id.rcDetail, "field 'rcDetail'");
    view = (View) finder.findRequiredView(source, R.id.ivFilmPic, "field 'ivFilmPic'");
    target.ivFilmPic = (RoundedImageView) finder.castView(view, R.id.ivFilmPic, "field 'ivFilmPic'");
    view = (View) finder.findRequiredView(source, R.id.rlFilmIcon, "field 'rlFilmIcon'");
    target.rlFilmIcon = (RelativeLayout) finder.castView(view, R.id.rlFilmIcon, "field 'rlFilmIcon'");
    view = (View) finder.findRequiredView(source, R.id.ivFilmPicTemp, "field 'ivFilmPicTemp'");
    target.ivFilmPicTemp = (RoundedImageView) finder.castView(view, R.id.ivFilmPicTemp, "field 'ivFilmPicTemp'");
    view = (View) finder.findRequiredView(source, R.id.rlFilmIconTemp, "field 'rlFilmIconTemp'");
    target.rlFilmIconTemp = (RelativeLayout) finder.castView(view, R.id.rlFilmIconTemp, "field 'rlFilmIconTemp'");
    view = (View) finder.findRequiredView(source, R.id.spreadView, "field 'spreadView'");
    target.spreadView = (CoverView) finder.castView(view, R.id.spreadView, "field 'spreadView'");
    // These two fields are not spelled like their ids: mLlMovie comes from ll_movie and mLlNoMovie
    // from ll_nomovie. Renaming either side means editing the id, the cast and the description
    // string together.
    view = (View) finder.findRequiredView(source, R.id.ll_movie, "field 'mLlMovie'");
    target.mLlMovie = (LinearLayout) finder.castView(view, R.id.ll_movie, "field 'mLlMovie'");
    view = (View) finder.findRequiredView(source, R.id.ll_nomovie, "field 'mLlNoMovie'");
    target.mLlNoMovie = (LinearLayout) finder.castView(view, R.id.ll_nomovie, "field 'mLlNoMovie'");
  }

  /**
   * Sets every bound field back to null, so the target no longer holds references to its views.
   * After this call, any activity code that touches these fields sees null.
   */
  @Override public void unbind(T target) {
    target.tvFilmName = null;
    target.tvGrade = null;
    target.tvDirector = null;
    target.tvTime = null;
    target.tvMainPerformer = null;
    target.tvTaskNum = null;
    target.tvCinemaLevel = null;
    target.tvRequire = null;
    target.areaRequire = null;
    target.showtimeRequire = null;
    target.rcDetail = null;
    target.ivFilmPic = null;
    target.rlFilmIcon = null;
    target.ivFilmPicTemp = null;
    target.rlFilmIconTemp = null;
    target.spreadView = null;
    target.mLlMovie = null;
    target.mLlNoMovie = null;
  }
}
