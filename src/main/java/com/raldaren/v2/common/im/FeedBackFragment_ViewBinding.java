/*
 * Binds a FeedBackFragment's pull-to-refresh layout, message list and chat input by id under a
 * root view, and clears them on unbind.
 */
package com.raldaren.v2.common.im;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;

import com.raldaren.film.R;

public final class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  @UiThread
  public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must hold all three.
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'ptrLayout'", PullToRefreshLayout.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'messageList'", MessageList.class);
    target.chatInputView = Utils.findRequiredViewAsType(source, R.id.chat_input, "field 'chatInputView'", ChatInputView.class);
  }

  @Override
  public void unbind() {
    FeedBackFragment target = this.target;
    // unbind may run only once; the target is nulled so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrLayout = null;
    target.messageList = null;
    target.chatInputView = null;
  }
}
