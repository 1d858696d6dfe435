/*
 * Looks up the draw and desc views in a supplied root view and stores them in a BonusFragment's
 * luckyDrawView and imageView fields, clearing both on unbind.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.xuejingkeji.draw.view.LuckyDrawView;

public final class BonusFragment_ViewBinding implements Unbinder {
  private BonusFragment target;

  /**
   * There is no one-argument constructor, so the caller must pass the fragment's inflated root
   * view as source.
   */
  @UiThread
  public BonusFragment_ViewBinding(BonusFragment target, View source) {
    this.target = target;

    target.luckyDrawView = Utils.findRequiredViewAsType(source, R.id.draw, "field 'luckyDrawView'", LuckyDrawView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BonusFragment target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckyDrawView = null;
    target.imageView = null;
  }
}
