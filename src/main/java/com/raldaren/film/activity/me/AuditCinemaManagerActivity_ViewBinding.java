/*
 * Connects AuditCinemaManagerActivity's annotated fields to views in its layout and routes taps on
 * the upload image through a debouncing listener to the activity's onClick. unbind nulls the
 * fields, detaches the listener and marks the binding cleared, so a second call throws
 * IllegalStateException.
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

public class AuditCinemaManagerActivity_ViewBinding implements Unbinder {
  private AuditCinemaManagerActivity target;

  private View ivUpLoadPicView;

  @UiThread
  public AuditCinemaManagerActivity_ViewBinding(AuditCinemaManagerActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditCinemaManagerActivity_ViewBinding(final AuditCinemaManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GalleryView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivUpLoadPic, "field 'ivUpLoadPic' and method 'onClick'");
    target.ivUpLoadPic = Utils.castView(view, R.id.ivUpLoadPic, "field 'ivUpLoadPic'", ImageView.class);
    ivUpLoadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.activityAuditCinemaManager = Utils.findRequiredViewAsType(source, R.id.activity_audit_cinema_manager, "field 'activityAuditCinemaManager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditCinemaManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
    target.ivUpLoadPic = null;
    target.activityAuditCinemaManager = null;

    ivUpLoadPicView.setOnClickListener(null);
    ivUpLoadPicView = null;
  }
}
