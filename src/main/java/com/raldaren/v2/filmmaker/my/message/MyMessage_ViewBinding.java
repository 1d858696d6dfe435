/*
 * Binds the right_text TextView of a MyMessage activity after the BaseActivity binding has run,
 * and releases it on unbind.
 */
package com.raldaren.v2.filmmaker.my.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class MyMessage_ViewBinding extends BaseActivity_ViewBinding {
  private MyMessage target;

  @UiThread
  public MyMessage_ViewBinding(MyMessage target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessage_ViewBinding(MyMessage target, View source) {
    super(target, source);

    this.target = target;

    // Throws if right_text is absent from the layout or is not a TextView.
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMessage target = this.target;
    // Guards against a repeated unbind; the base binding is released last, after this field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;

    super.unbind();
  }
}
