/*
 * Connects the profile fragment to its inflated layout. The constructor looks up each required
 * view in the source tree, writes four of them into the fragment's fields, and gives all eight
 * clickable rows a debouncing listener that forwards to the fragment's onClick. Each clickable
 * view is also kept in a field of its own so unbind can detach its listener later. unbind undoes
 * this once: it clears the fragment's fields and every stored listener, and a second call throws
 * because the target is already null.
 */
package com.raldaren.film.fragment.index;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.film.widget.ImageAndTextItem;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which also serves as the already-unbound flag.
   */
  private MeFragment target;

  /**
   * Each of the eight view fields below holds a clicked view only so unbind can remove its
   * listener.
   */
  private View view7f0a0280;

  private View view7f0a0001;

  private View view7f0a07bf;

  private View view7f0a0598;

  private View view7f0a0597;

  private View view7f0a0596;

  private View view7f0a091e;

  private View view7f0a073b;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.dataAudit, "field 'dataAudit' and method 'onClick'");
    // castView checks that the found view is an ImageAndTextItem before it is stored, so a layout
    // with a different widget type fails here rather than at first use.
    target.dataAudit = Utils.castView(view, R.id.dataAudit, "field 'dataAudit'", ImageAndTextItem.class);
    view7f0a0280 = view;
    // DebouncingOnClickListener ignores repeated clicks arriving in quick succession, so a fast
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AuditCinemaManager, "field 'AuditCinemaManager' and method 'onClick'");
    target.AuditCinemaManager = Utils.castView(view, R.id.AuditCinemaManager, "field 'AuditCinemaManager'", ImageAndTextItem.class);
    view7f0a0001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The body container is not clickable, so it is only looked up and type-checked, with no
    // listener and no stored view.
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.taskHistory, "field 'taskHistory' and method 'onClick'");
    target.taskHistory = Utils.castView(view, R.id.taskHistory, "field 'taskHistory'", ImageAndTextItem.class);
    view7f0a07bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
   			target.onClick(p0);
      }
    });
    // Rows bound only for clicks get no fragment field; the found view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.myInfo, "method 'onClick'");
    view7f0a0598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
   			target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myGrade, "method 'onClick'");
    view7f0a0597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
   			target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBankCard, "method 'onClick'");
    view7f0a0596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
   			target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updatePassword, "method 'onClick'");
    view7f0a091e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
   			target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view7f0a073b = view;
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
    MeFragment target = this.target;
    // A second unbind finds target null and throws, so unbind must be called once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected once the view is
    // destroyed while the fragment lives on.
    target.dataAudit = null;
    target.AuditCinemaManager = null;
    target.llBody = null;
    target.taskHistory = null;

    // Each listener holds the old target, so it is removed before the stored view is dropped.
    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
    view7f0a07bf.setOnClickListener(null);
    view7f0a07bf = null;
    view7f0a0598.setOnClickListener(null);
    view7f0a0598 = null;
    view7f0a0597.setOnClickListener(null);
    view7f0a0597 = null;
    view7f0a0596.setOnClickListener(null);
    view7f0a0596 = null;
    view7f0a091e.setOnClickListener(null);
    view7f0a091e = null;
    view7f0a073b.setOnClickListener(null);
    view7f0a073b = null;
  }
}
