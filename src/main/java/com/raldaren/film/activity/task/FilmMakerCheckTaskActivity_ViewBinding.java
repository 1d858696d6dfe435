/*
 * Connects FilmMakerCheckTaskActivity's annotated view fields and its onClick handler to views in
 * the layout, and undoes that on unbind. The constructor looks up each required view by id,
 * assigns it to the matching activity field, and wires the pass and reject buttons to onClick. It
 * keeps those two buttons so unbind can clear their listeners. unbind nulls its target first, so a
 * second call throws.
 */
package com.raldaren.film.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.widget.GalleryIndex;

public class FilmMakerCheckTaskActivity_ViewBinding implements Unbinder {
  private FilmMakerCheckTaskActivity target;

  private View dopassView;
  private View dontpassView;

  @UiThread
  public FilmMakerCheckTaskActivity_ViewBinding(FilmMakerCheckTaskActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmMakerCheckTaskActivity_ViewBinding(final FilmMakerCheckTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has another class.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GalleryView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", GalleryIndex.class);
    target.mLlNoImg = Utils.findRequiredViewAsType(source, R.id.ll_noimg, "field 'mLlNoImg'", LinearLayout.class);
    target.passarea = Utils.findRequiredViewAsType(source, R.id.passarea, "field 'passarea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dopass, "method 'onClick'");
    dopassView = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view to onClick,
    // which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dontpass, "method 'onClick'");
    dontpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmMakerCheckTaskActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
    target.index = null;
    target.mLlNoImg = null;
    target.passarea = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the activity.
    dopassView.setOnClickListener(null);
    dopassView = null;
    dontpassView.setOnClickListener(null);
    dontpassView = null;
  }
}
