/*
 * Binds `DataAuditActivity`'s three annotated view fields by id from a root view and connects a
 * debounced click on the upload button to the activity's `onClick`. `unbind` reverses this: it
 * nulls the fields, detaches the listener and refuses to run twice.
 */
package com.raldaren.film.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.custom.GalleryView;

public class DataAuditActivity_ViewBinding implements Unbinder {
  private DataAuditActivity target;

  private View ivUpLoadPicView;

  @UiThread
  public DataAuditActivity_ViewBinding(DataAuditActivity target) {
    // With no root given, the window's decor view is used, so the ids are searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataAuditActivity_ViewBinding(final DataAuditActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is the description Butter Knife puts in its error if the required view is
    // missing or of the wrong type.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GalleryView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivUpLoadPic, "field 'ivUpLoadPic' and method 'onClick'");
    target.ivUpLoadPic = Utils.castView(view, R.id.ivUpLoadPic, "field 'ivUpLoadPic'", ImageView.class);
    // The button view is kept so `unbind` can remove its click listener later.
    ivUpLoadPicView = view;
    // `DebouncingOnClickListener` drops rapid repeat clicks, so one tap starts only one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataAuditActivity target = this.target;
    // A second `unbind` throws, because `target` was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
    target.mainContent = null;
    target.ivUpLoadPic = null;

    ivUpLoadPicView.setOnClickListener(null);
    ivUpLoadPicView = null;
  }
}
