/*
 * Binds five views of the MyFunContent screen from a given root view and nulls them on unbind: a
 * function list, an avatar, a name, a currency text and an edit icon. There is no base binding to
 * call and no decor-view constructor, so the caller must pass the inflated root.
 */
package com.raldaren.v2.filmmaker.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MyFunContent_ViewBinding implements Unbinder {
  private MyFunContent target;

  @UiThread
  public MyFunContent_ViewBinding(MyFunContent target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // shows up at bind time.
    target.functionRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_functions, "field 'functionRecyclerView'", RecyclerView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImageView'", ImageView.class);
    target.myNameTextView = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myNameTextView'", TextView.class);
    target.myCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.my_currence, "field 'myCurrencyTextView'", TextView.class);
    target.toEditeImageView = Utils.findRequiredViewAsType(source, R.id.toEdit, "field 'toEditeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFunContent target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionRecyclerView = null;
    target.avatarImageView = null;
    target.myNameTextView = null;
    target.myCurrencyTextView = null;
    target.toEditeImageView = null;
  }
}
