/*
 * Binds OrderListActivity's five tab TextViews and its RecyclerView from a view tree, giving each
 * TextView a debounced click listener that forwards to a handler on the activity. The constructor
 * fills the activity's fields and this class's own View fields. unbind later clears both sets and
 * detaches the listeners. Each instance is meant to be unbound once; a second call throws.
 */
package com.raldaren.v2.resources2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target means the bindings are already cleared.
   */
  private OrderListActivity target;

  /**
   * The clickable views are kept here as well, so unbind can still reach them to remove listeners
   * after the activity's fields are nulled.
   */
  private View unclaimedOrderView;
  private View haveInHandView;
  private View openTicketView;
  private View completedView;
  private View rejectedView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Binding through the decor view only finds the ids if the activity's content view is already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description string becomes part of
    // the error message.
    view = Utils.findRequiredView(source, R.id.unclaimedOrder, "field 'unclaimedOrder' and method 'onViewClicked'");
    target.unclaimedOrder = Utils.castView(view, R.id.unclaimedOrder, "field 'unclaimedOrder'", TextView.class);
    unclaimedOrderView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this tab goes to the shared onViewClicked handler; the other four each call their
        // own method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.haveInHand, "field 'haveInHand' and method 'clickedHaveInHand'");
    target.haveInHand = Utils.castView(view, R.id.haveInHand, "field 'haveInHand'", TextView.class);
    haveInHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedHaveInHand(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openTicket, "field 'openTicket' and method 'clickedOpenTicket'");
    target.openTicket = Utils.castView(view, R.id.openTicket, "field 'openTicket'", TextView.class);
    openTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOpenTicket(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed, "field 'completed' and method 'clickedCompleted'");
    target.completed = Utils.castView(view, R.id.completed, "field 'completed'", TextView.class);
    completedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCompleted(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rejected, "field 'rejected' and method 'clickedRejected'");
    target.rejected = Utils.castView(view, R.id.rejected, "field 'rejected'", TextView.class);
    rejectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedRejected(p0);
      }
    });
    // The RecyclerView gets no listener, so it has no View field of its own and unbind only nulls
    // the activity's reference.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.itemOrder, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of unbind keep using it.
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unclaimedOrder = null;
    target.haveInHand = null;
    target.openTicket = null;
    target.completed = null;
    target.rejected = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    unclaimedOrderView.setOnClickListener(null);
    unclaimedOrderView = null;
    haveInHandView.setOnClickListener(null);
    haveInHandView = null;
    openTicketView.setOnClickListener(null);
    openTicketView = null;
    completedView.setOnClickListener(null);
    completedView = null;
    rejectedView.setOnClickListener(null);
    rejectedView = null;
  }
}
