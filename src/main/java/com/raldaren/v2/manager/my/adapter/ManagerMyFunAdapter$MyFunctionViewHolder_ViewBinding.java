/*
 * Looks up the two text views of a function-row holder in its item view and stores them in the
 * holder's fields, then clears them again in unbind(). The stored target is set to null first, so
 * a second unbind() hits the already-cleared check.
 */
package com.raldaren.v2.manager.my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

// ButterKnife finds this binding by the holder's class name plus "_ViewBinding".
public final class ManagerMyFunAdapter$MyFunctionViewHolder_ViewBinding implements Unbinder {
  private ManagerMyFunAdapter.MyFunctionViewHolder target;

  @UiThread
  public ManagerMyFunAdapter$MyFunctionViewHolder_ViewBinding(ManagerMyFunAdapter.MyFunctionViewHolder target,
      View view) {
    this.target = target;
    // The description string names the field in the exception thrown when the id is missing or the
    // view is not a TextView.
    target.funNameTextView = Utils.findRequiredViewAsType(view, R.id.fun_name, "field 'funNameTextView'", TextView.class);
    target.funDetailTextView = Utils.findRequiredViewAsType(view, R.id.fun_detail, "field 'funDetailTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagerMyFunAdapter.MyFunctionViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.funNameTextView = null;
    target.funDetailTextView = null;
  }
}
