/*
 * Connects MyWhalebiActivity's fields and OnClick handler to views. It looks up each required view
 * from the given root, stores it in the matching field, and attaches debounced listeners to the
 * two clickable layouts. unbind nulls the fields and removes those listeners.
 */
package com.raldaren.film.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class MyWhalebiActivity_ViewBinding implements Unbinder {
  private MyWhalebiActivity target;

  private View whalebiCrashView;

  private View whalebidescView;

  @UiThread
  public MyWhalebiActivity_ViewBinding(MyWhalebiActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWhalebiActivity_ViewBinding(final MyWhalebiActivity target, View source) {
    this.target = target;

    View view;
    // This layout is both a field and a click target, so the view is stored and kept for unbind.
    view = Utils.findRequiredView(source, R.id.whalebiCrash, "field 'whalebiCrash' and method 'OnClick'");
    target.whalebiCrash = Utils.castView(view, R.id.whalebiCrash, "field 'whalebiCrash'", LinearLayout.class);
    whalebiCrashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The description layout works the same way and also forwards to OnClick.
    view = Utils.findRequiredView(source, R.id.whalebidesc, "field 'whalebidesc' and method 'OnClick'");
    target.whalebidesc = Utils.castView(view, R.id.whalebidesc, "field 'whalebidesc'", LinearLayout.class);
    whalebidescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two fields are display-only and get no listeners.
    target.tvwhalebi = Utils.findRequiredViewAsType(source, R.id.tvwhalebi, "field 'tvwhalebi'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWhalebiActivity target = this.target;
    // Calling unbind a second time throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whalebiCrash = null;
    target.whalebidesc = null;
    target.tvwhalebi = null;
    target.ivHead = null;

    // Only the two clickable views hold listeners, so only those are cleared here.
    whalebiCrashView.setOnClickListener(null);
    whalebiCrashView = null;
    whalebidescView.setOnClickListener(null);
    whalebidescView = null;
  }
}
