/*
 * Connects the view fields of a MovieListAdapter row holder to the views in one inflated row, and
 * clears them again. ButterKnife.bind, called from the holder's constructor, finds this class from
 * the holder's class name and builds it with the holder and the row's root view. The constructor
 * fills every bound field before the holder is used. unbind nulls those fields, and it can run
 * only once.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MovieListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private MovieListAdapter.MyViewHolder target;

  /**
   * Each lookup searches only beneath source, so the ids must belong to the row layout the holder
   * was built from.
   */
  @UiThread
  public MovieListAdapter$MyViewHolder_ViewBinding(MovieListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the quoted field, if the id is missing under
    // source or the view is not of the given class, so a layout change surfaces here rather than
    // as a later null.
    target.filmimg = Utils.findRequiredViewAsType(source, R.id.filmimg, "field 'filmimg'", RoundedImageView.class);
    target.filmname = Utils.findRequiredViewAsType(source, R.id.filmname, "field 'filmname'", TextView.class);
    target.ratebar = Utils.findRequiredViewAsType(source, R.id.ratebar, "field 'ratebar'", RatingBar.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.rateManNum = Utils.findRequiredViewAsType(source, R.id.rateManNum, "field 'rateManNum'", TextView.class);
    target.upMovie = Utils.findRequiredViewAsType(source, R.id.upMovie, "field 'upMovie'", ImageView.class);
    target.manger = Utils.findRequiredViewAsType(source, R.id.manger, "field 'manger'", LinearLayout.class);
    target.filemake = Utils.findRequiredViewAsType(source, R.id.filemake, "field 'filemake'", LinearLayout.class);
    target.desireBtn = Utils.findRequiredViewAsType(source, R.id.desireBtn, "field 'desireBtn'", TextView.class);
    target.notdesireBtn = Utils.findRequiredViewAsType(source, R.id.notdesireBtn, "field 'notdesireBtn'", TextView.class);
    target.desireNum = Utils.findRequiredViewAsType(source, R.id.desireNum, "field 'desireNum'", TextView.class);
    target.notDesireNum = Utils.findRequiredViewAsType(source, R.id.notDesireNum, "field 'notDesireNum'", TextView.class);
    target.checkDetail = Utils.findRequiredViewAsType(source, R.id.checkDetail, "field 'checkDetail'", TextView.class);
    target.moviedatashow = Utils.findRequiredViewAsType(source, R.id.moviedatashow, "field 'moviedatashow'", LinearLayout.class);
    target.commentArea = Utils.findRequiredViewAsType(source, R.id.commentArea, "field 'commentArea'", LinearLayout.class);
    target.comm1 = Utils.findRequiredViewAsType(source, R.id.comm1, "field 'comm1'", TextView.class);
    target.comm2 = Utils.findRequiredViewAsType(source, R.id.comm2, "field 'comm2'", TextView.class);
    target.comm3 = Utils.findRequiredViewAsType(source, R.id.comm3, "field 'comm3'", TextView.class);
    target.mangerhasTask = Utils.findRequiredViewAsType(source, R.id.mangerhasTask, "field 'mangerhasTask'", LinearLayout.class);
  }

  /**
   * Releases the holder's view references; the holder must not be used to touch views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    MovieListAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected instead of silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.filmimg = null;
    target.filmname = null;
    target.ratebar = null;
    target.rate = null;
    target.rateManNum = null;
    target.upMovie = null;
    target.manger = null;
    target.filemake = null;
    target.desireBtn = null;
    target.notdesireBtn = null;
    target.desireNum = null;
    target.notDesireNum = null;
    target.checkDetail = null;
    target.moviedatashow = null;
    target.commentArea = null;
    target.comm1 = null;
    target.comm2 = null;
    target.comm3 = null;
    target.mangerhasTask = null;
  }
}
