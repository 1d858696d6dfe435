/*
 * Binds nine views of a task detail fragment to its fields and sets them to null on unbind: a
 * content list, a movie image with its name, paid and charge labels, and expandable and fixed
 * description views.
 */
package com.raldaren.v2.filmmaker.task.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.xclcharts.R;

public final class TaskDetailFragment_ViewBinding implements Unbinder {
  private TaskDetailFragment target;

  @UiThread
  public TaskDetailFragment_ViewBinding(TaskDetailFragment target, View source) {
    this.target = target;

    // This id is read from org.xclcharts.R, the R class imported in this file, while every other
    // lookup names com.raldaren.film.R in full, so changing the import changes the resource table
    // only for this line.
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentRecyclerView'", RecyclerView.class);
    target.movie = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.movie, "field 'movie'", ImageView.class);
    target.movieName = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.movie_name, "field 'movieName'", TextView.class);
    target.paidName = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.paid, "field 'paidName'", TextView.class);
    target.chargeName = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.charge, "field 'chargeName'", TextView.class);
    // The expanded description, the expand text, the expand image and the fixed description are
    // four separate views, and their ids keep the 'describle' spelling of the resource names.
    target.contentDescribeExpanded = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.content_describle_expanded, "field 'contentDescribeExpanded'", TextView.class);
    target.contentExpandText = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.content_expand_text, "field 'contentExpandText'", TextView.class);
    target.contentExpandImage = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.content_expand_image, "field 'contentExpandImage'", ImageView.class);
    target.fixedTextView = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.content_describle_fixed, "field 'fixedTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskDetailFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRecyclerView = null;
    target.movie = null;
    target.movieName = null;
    target.paidName = null;
    target.chargeName = null;
    target.contentDescribeExpanded = null;
    target.contentExpandText = null;
    target.contentExpandImage = null;
    target.fixedTextView = null;
  }
}
