/*
 * Binds thirteen views of a CircleDetailFragment and nulls each one on unbind. They include
 * publisher and time text, an image grid, counters, a tab strip with its pager and a delete icon.
 * Every lookup is required, so a layout lacking any of these ids, or holding a different view type
 * under one, makes construction throw.
 */
package com.raldaren.v2.common.circle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.ninegridimageview.NineGridImageView;

public final class CircleDetailFragment_ViewBinding implements Unbinder {
  private CircleDetailFragment target;

  @UiThread
  public CircleDetailFragment_ViewBinding(CircleDetailFragment target, View source) {
    this.target = target;

    // Ids are taken from three R classes: butterknife.R for time, org.xclcharts.R for content and
    // the app's R for the rest. findViewById compares only the numeric id value.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.publisher = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.publisher, "field 'publisher'", TextView.class);
    target.headimage = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.headimage, "field 'headimage'", ImageView.class);
    // The NineGridImageView type is checked at bind time, like every other lookup here.
    target.picture = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.picture, "field 'picture'", NineGridImageView.class);
    target.content = Utils.findRequiredViewAsType(source, org.xclcharts.R.id.content, "field 'content'", TextView.class);
    target.thumbUp = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.thumb_up, "field 'thumbUp'", ImageView.class);
    target.viewText = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.view_text, "field 'viewText'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.comment_text, "field 'commentText'", TextView.class);
    target.thumbText = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.thumb_text, "field 'thumbText'", TextView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.tag, "field 'tagTextView'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.contentViewpager, "field 'contentViewPager'", ViewPager.class);
    target.deleteImageView = Utils.findRequiredViewAsType(source, com.raldaren.film.R.id.delete_topic, "field 'deleteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleDetailFragment target = this.target;
    // After the first unbind target is null, so repeat calls throw rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views while the fragment object
    // itself lives on.
    target.time = null;
    target.publisher = null;
    target.headimage = null;
    target.picture = null;
    target.content = null;
    target.thumbUp = null;
    target.viewText = null;
    target.commentText = null;
    target.thumbText = null;
    target.tagTextView = null;
    target.indicator = null;
    target.contentViewPager = null;
    target.deleteImageView = null;
  }
}
