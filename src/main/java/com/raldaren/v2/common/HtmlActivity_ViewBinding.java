/*
 * Uses Butter Knife to bind the web view and message icon of an HtmlActivity to its fields, after
 * the base binding has handled its own views, and clears them again on unbind.
 */
package com.raldaren.v2.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;

public final class HtmlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HtmlActivity target;

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target) {
    // With no source view given, lookups run against the window's decor view, which holds the
    // whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
    super(target, source);
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.geckoview, "field 'webView'", WebView.class);
    target.messageImageView = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'messageImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HtmlActivity target = this.target;
    // Setting target to null before clearing turns a second unbind into an exception instead of a
    // silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.messageImageView = null;

    super.unbind();
  }
}
