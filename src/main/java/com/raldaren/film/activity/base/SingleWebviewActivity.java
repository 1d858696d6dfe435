/*
 * Shows one web page in an X5WebView. The URL and the navigation title come from the "url" and
 * "title" intent extras, scrollbars are hidden, and the page is loaded once in onCreate.
 */
package com.raldaren.film.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldaren.film.R;
import com.raldaren.film.widget.X5WebView;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

public class SingleWebviewActivity extends NavBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        X5WebView webView = (X5WebView) findViewById(R.id.webview);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        setTitle(intent.getStringExtra("title"));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        // The extension can be null, and then only the standard scrollbar settings apply.
        if (ix5 != null)
            ix5.setScrollBarFadingEnabled(false);
        webView.setDrawingCacheEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.loadUrl(url);
    }
}
