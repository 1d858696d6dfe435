/*
 * Binds five views of a MyInviteActivity to its fields with Butter Knife, after the BaseActivity
 * binding has bound its own. It clears them again on unbind.
 */
package com.raldaren.v2.filmmaker.my.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class MyInviteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInviteActivity target;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickNameTextView'", TextView.class);
    target.inviteCodeTextView = Utils.findRequiredViewAsType(source, R.id.inivite_code, "field 'inviteCodeTextView'", TextView.class);
    target.friendsImageView = Utils.findRequiredViewAsType(source, R.id.weChat_friends, "field 'friendsImageView'", ImageView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.wechat_circle, "field 'circleImageView'", ImageView.class);
    target.inviteTextView = Utils.findRequiredViewAsType(source, R.id.invite_text, "field 'inviteTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInviteActivity target = this.target;
    // target is nulled on the first unbind, so any repeated call trips this guard instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTextView = null;
    target.inviteCodeTextView = null;
    target.friendsImageView = null;
    target.circleImageView = null;
    target.inviteTextView = null;

    // Subclass fields are released before the base binding releases its own.
    super.unbind();
  }
}
