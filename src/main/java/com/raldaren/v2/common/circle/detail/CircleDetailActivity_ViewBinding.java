/*
 * Binds five views of a CircleDetailActivity on top of the bindings made by
 * BaseActivity_ViewBinding. On unbind it clears them before handing off to the base class.
 */
package com.raldaren.v2.common.circle.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class CircleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CircleDetailActivity target;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    // Without a source view, the window's decor view is searched, so the content view has to be in
    // place before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target, View source) {
    // The base binding runs first, so its fields are bound before this subclass's.
    super(target, source);

    this.target = target;

    target.sendUser = Utils.findRequiredViewAsType(source, R.id.send_user, "field 'sendUser'", ImageView.class);
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'shareImageView'", ImageView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.bottomConstraintLayout = Utils.findRequiredViewAsType(source, androidx.work.R.id.bottom, "field 'bottomConstraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields and super.unbind() runs last, so a repeat call fails at
    // this class's check before reaching the base.
    this.target = null;

    target.sendUser = null;
    target.shareImageView = null;
    target.commentContent = null;
    target.send = null;
    target.bottomConstraintLayout = null;

    super.unbind();
  }
}
