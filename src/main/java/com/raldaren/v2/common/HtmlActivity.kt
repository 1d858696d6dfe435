package com.raldaren.v2.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.BaseContract
import com.raldaren.v2.base.inject.DummyPresent

/**
 * Shows the page named by the extra "html" (an article of a banner, a material or news item, a
 * push); "title" names the toolbar and "show_share" shows the share icon. It has no presenter
 * logic of its own (DummyPresent).
 */
class HtmlActivity : BaseActivity<BaseContract.BaseView, DummyPresent>() {
    /**
     * The id is used as it stands in activity_html; the view is a plain WebView.
     */
    @BindView(R.id.geckoview)
    lateinit var webView: WebView

    @BindView(R.id.second_icon)
    lateinit var messageImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_html)
        unbinder = ButterKnife.bind(this)
        setUpTitle(intent.getStringExtra("title") ?: "")
        // A missing extra becomes an empty string rather than null.
        val url = intent.getStringExtra("html") ?: ""
        // Links inside the article open in this view rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // Sharing sends the page address as plain text. The chooser is titled with the toolbar's
        // text set above.
        if (intent.getBooleanExtra("show_share", false)) {
            messageImageView.visibility = View.VISIBLE
            messageImageView.setOnClickListener {
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(share, toolbarTitle.text))
            }
        } else {
            messageImageView.visibility = View.GONE
        }
        // Loading starts last, after the client and settings are in place, so the first page
        // already gets them.
        webView.loadUrl(url)
    }
}
