/*
 * Binds the fragment's message RecyclerView from a root view that the caller supplies, and nulls
 * it again on unbind.
 */
package com.raldaren.v2.filmmaker.my.message;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MyMessageFragment_ViewBinding implements Unbinder {
  private MyMessageFragment target;

  /**
   * There is no single-argument constructor here, unlike the activity bindings, so the fragment
   * must pass in its inflated root view.
   */
  @UiThread
  public MyMessageFragment_ViewBinding(MyMessageFragment target, View source) {
    this.target = target;

    target.messageRecycleView = Utils.findRequiredViewAsType(source, R.id.messages, "field 'messageRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyMessageFragment target = this.target;
    // Throws on a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRecycleView = null;
  }
}
