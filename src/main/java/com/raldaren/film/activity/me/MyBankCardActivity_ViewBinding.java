/*
 * Binds MyBankCardActivity's list view and its add-card click to the layout, and undoes both in
 * unbind. The constructor fills lvBank and wires the addbank view to call target.addbank. It keeps
 * that view here so that unbind can clear its listener.
 */
package com.raldaren.film.activity.me;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View view7f0a0068;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Without an explicit source, the decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.lvBank = Utils.findRequiredViewAsType(source, R.id.lvBank, "field 'lvBank'", ListView.class);
    view = Utils.findRequiredView(source, R.id.addbank, "method 'addbank'");
    view7f0a0068 = view;
    // Rapid repeat taps are collapsed by the debouncing listener, so a double tap opens
    // AddBankCardActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addbank(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBank = null;

    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
  }
}
