/*
 * Wires five views of an EditProfileFragment's layout into its fields when constructed, and nulls
 * them on unbind. The caller must pass the inflated root view as source, since there is no
 * one-argument constructor.
 */
package com.raldaren.v2.filmmaker.my.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must hold
    // all five ids.
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headImageView'", ImageView.class);
    target.editAvatar = Utils.findRequiredViewAsType(source, R.id.edit_avatar, "field 'editAvatar'", ImageView.class);
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickNameTextView'", TextView.class);
    target.contactTextView = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contactTextView'", TextView.class);
    target.genderTextView = Utils.findRequiredViewAsType(source, R.id.gender, "field 'genderTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImageView = null;
    target.editAvatar = null;
    target.nickNameTextView = null;
    target.contactTextView = null;
    target.genderTextView = null;
  }
}
