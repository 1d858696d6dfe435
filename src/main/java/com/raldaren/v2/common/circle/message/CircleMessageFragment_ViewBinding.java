/*
 * Binds two views of a CircleMessageFragment from an inflated layout and clears them again. The
 * constructor looks up the tab indicator and the pager by id, and unbind nulls them; unbind can
 * succeed only once.
 */
package com.raldaren.v2.common.circle.message;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class CircleMessageFragment_ViewBinding implements Unbinder {
  private CircleMessageFragment target;

  @UiThread
  public CircleMessageFragment_ViewBinding(CircleMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.messageContent = null;
  }
}
