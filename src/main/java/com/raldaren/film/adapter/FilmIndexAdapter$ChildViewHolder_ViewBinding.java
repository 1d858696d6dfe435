/*
 * Binds the three views of a FilmIndexAdapter.ChildViewHolder from a row view and clears them
 * again on unbind. The constructor runs each lookup once, and unbind nulls its holder reference
 * before the fields, so any repeat unbind throws an IllegalStateException.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.widget.RoundImageView;

public class FilmIndexAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private FilmIndexAdapter.ChildViewHolder target;

  @UiThread
  public FilmIndexAdapter$ChildViewHolder_ViewBinding(FilmIndexAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RoundImageView, so the child layout must
    // contain a view of that type here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundImageView.class);
    target.taskStatue = Utils.findRequiredViewAsType(source, R.id.taskStatue, "field 'taskStatue'", TextView.class);
    target.ivStatue = Utils.findRequiredViewAsType(source, R.id.ivStatue, "field 'ivStatue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmIndexAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.taskStatue = null;
    target.ivStatue = null;
  }
}
