/*
 * Connects CommendMovie's view fields and its click handler to the inflated layout, and undoes
 * that on demand. The constructor looks up each required view by id under the source view and
 * stores it in the matching field. It also attaches a debouncing click listener on anonymousarea
 * that calls target.onClick. unbind clears those fields and detaches the listener; it works once,
 * and a second call throws IllegalStateException.
 */
package com.raldaren.film.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.raldaren.film.R;

public class CommendMovie_ViewBinding implements Unbinder {
  private CommendMovie target;

  /**
   * Holds the anonymousarea view so unbind can remove its listener.
   */
  private View view7f090088;

  @UiThread
  public CommendMovie_ViewBinding(CommendMovie target) {
    // Searches from the window's decor view, so the views exist only once setContentView has run,
    // as CommendMovie.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommendMovie_ViewBinding(final CommendMovie target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has a different type, so
    // the layout must contain all of these views.
    target.mTagContainerLayout = Utils.findRequiredViewAsType(source, R.id.tagcontainerLayout, "field 'mTagContainerLayout'", TagContainerLayout.class);
    target.ratebar = Utils.findRequiredViewAsType(source, R.id.ratebar, "field 'ratebar'", RatingBar.class);
    target.ratebardes = Utils.findRequiredViewAsType(source, R.id.ratebardes, "field 'ratebardes'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
    target.anonymousBtn = Utils.findRequiredViewAsType(source, R.id.anonymousBtn, "field 'anonymousBtn'", ImageView.class);
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymous'", TextView.class);
    target.commendtext = Utils.findRequiredViewAsType(source, R.id.commendtext, "field 'commendtext'", TextView.class);
    target.textcount = Utils.findRequiredViewAsType(source, R.id.textcount, "field 'textcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.anonymousarea, "method 'onClick'");
    view7f090088 = view;
    // The debouncing listener drops repeat taps delivered in quick succession, so a fast double
    // tap does not flip the anonymous flag twice.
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
    CommendMovie target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call hit the check above.
    this.target = null;

    target.mTagContainerLayout = null;
    target.ratebar = null;
    target.ratebardes = null;
    target.commentText = null;
    target.anonymousBtn = null;
    target.anonymous = null;
    target.commendtext = null;
    target.textcount = null;

    // Detaching the listener stops it from keeping the activity reachable after unbinding.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
