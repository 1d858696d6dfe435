/*
 * Binds a SlidingTabLayout and a ViewPager from the source layout into a TabLayoutFragment and
 * clears them on unbind.
 */
package com.raldaren.v2.common.tablayout;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class TabLayoutFragment_ViewBinding implements Unbinder {
  private TabLayoutFragment target;

  @UiThread
  public TabLayoutFragment_ViewBinding(TabLayoutFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
    // The pager field is looked up under the message_content id rather than an id named after the
    // field. A layout without that id makes this lookup throw.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
