/*
 * Binds the title, cancel and confirm text views of a BottomConfirmPop from its inflated view, and
 * nulls them again when unbound.
 */
package com.raldaren.v2.filmmaker.my.setting.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class BottomConfirmPop_ViewBinding implements Unbinder {
  private BottomConfirmPop target;

  @UiThread
  public BottomConfirmPop_ViewBinding(BottomConfirmPop target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTextView'", TextView.class);
    // Each lookup throws if no view with that id exists or it is not a TextView, so the inflated
    // layout must contain all three ids.
    target.cancleTextView = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancleTextView'", TextView.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirmTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomConfirmPop target = this.target;
    // Guards against a double unbind: the first call nulls target, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.cancleTextView = null;
    target.confirmTextView = null;
  }
}
