/*
 * Butter Knife binding for ManagerMy. On construction it looks up eight views inside the source
 * view by resource id and stores them in the fragment's fields. It throws if any id is missing or
 * the view has the wrong type. unbind() clears those fields and its own target reference, so it
 * can run only once per binding; a second call throws IllegalStateException. The annotation marks
 * the constructor for the UI thread.
 */
package com.raldaren.v2.manager.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.raldaren.film.R;

public final class ManagerMy_ViewBinding implements Unbinder {
  private ManagerMy target;

  @UiThread
  public ManagerMy_ViewBinding(ManagerMy target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the view is absent or
    // has the wrong type.
    target.functionRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_functions, "field 'functionRecyclerView'", RecyclerView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImageView'", ImageView.class);
    target.myNameTextView = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myNameTextView'", TextView.class);
    target.myCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.my_currence, "field 'myCurrencyTextView'", TextView.class);
    target.toEditeImageView = Utils.findRequiredViewAsType(source, R.id.toEdit, "field 'toEditeImageView'", ImageView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.whale = Utils.findRequiredViewAsType(source, R.id.whale, "field 'whale'", TextView.class);
    target.bgaRefresh = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'bgaRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    ManagerMy target = this.target;
    // The target is read into a local first, so the field can be nulled before the views are
    // released from that local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionRecyclerView = null;
    target.avatarImageView = null;
    target.myNameTextView = null;
    target.myCurrencyTextView = null;
    target.toEditeImageView = null;
    target.sign = null;
    target.whale = null;
    target.bgaRefresh = null;
  }
}
