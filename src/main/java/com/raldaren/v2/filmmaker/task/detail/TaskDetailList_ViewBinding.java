/*
 * Extends the base activity binding so that it also binds a TaskDetailList's submit layout and
 * second icon; the base class binds its own views first and unbinds them last.
 */
package com.raldaren.v2.filmmaker.task.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class TaskDetailList_ViewBinding extends BaseActivity_ViewBinding {
  private TaskDetailList target;

  @UiThread
  public TaskDetailList_ViewBinding(TaskDetailList target) {
    // When no view is given, binds against the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailList_ViewBinding(TaskDetailList target, View source) {
    super(target, source);

    this.target = target;

    target.offset = Utils.findRequiredViewAsType(source, R.id.submit, "field 'offset'", ConstraintLayout.class);
    target.messageImageView = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'messageImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskDetailList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offset = null;
    target.messageImageView = null;

    // The subclass fields are cleared before super.unbind(), the reverse of the constructor, where
    // super binds first.
    super.unbind();
  }
}
