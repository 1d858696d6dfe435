/*
 * Looks up the log-out button and the content list of a SettingFragment in an inflated view,
 * assigns them to the fragment's fields, and clears those fields on unbind.
 */
package com.raldaren.v2.filmmaker.my.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.logOutButton = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'logOutButton'", Button.class);
    // The list's id comes from the org.xclcharts R class rather than the app's own R; if no view
    // with that id exists or it is not a RecyclerView, findRequiredViewAsType throws.
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, org.xclcharts.R.id.content, "field 'contentRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logOutButton = null;
    target.contentRecyclerView = null;
  }
}
