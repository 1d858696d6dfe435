/*
 * Looks up SplashActivity's skip button and ad area by id after the base bindings are made, and
 * nulls them again on unbind before the base bindings are released.
 */
package com.raldaren.v2.opening;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With only an activity given, the window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent from the source or the view is not the stated type, so the layout
    // must keep both ids with these view types.
    target.btsikp = Utils.findRequiredViewAsType(source, R.id.btskip, "field 'btsikp'", Button.class);
    target.advarea = Utils.findRequiredViewAsType(source, R.id.advarea, "field 'advarea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btsikp = null;
    target.advarea = null;

    super.unbind();
  }
}
