package com.raldaren.film.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The film screens' web page view, on the X5 browser SDK (which falls back to the system
 * WebView where its own core isn't installed): scripts and page storage on, pages fitted to the
 * screen, and links opened in the same view rather than in a browser app.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        // Passing null attrs sends both constructors through one path, so every instance gets the
        // same settings.
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL, whatever its scheme, is loaded in this view, and true tells the view
                // the load was handled here.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays the page out at its declared width, then zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
