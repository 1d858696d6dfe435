/*
 * Binds EditProfileActivity's right_text TextView into rightTextView after the base activity
 * binding has run, and clears it on unbind. The one-argument constructor searches the window's
 * decor view.
 */
package com.raldaren.v2.filmmaker.my.edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class EditProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.right_text is missing or is not a TextView.
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A repeated unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;

    // Own field first, then the superclass bindings, reversing the bind order.
    super.unbind();
  }
}
