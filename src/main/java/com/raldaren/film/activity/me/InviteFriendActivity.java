/*
 * Shows an invitation page for the current user inside an X5WebView, with a headline fetched from
 * the server. onCreate starts the headline request first, then configures the web view and loads a
 * page whose URL carries the user's invite code. The headline arrives asynchronously and is
 * written into the title view when the request completes.
 */
package com.raldaren.film.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.webintenface.user.daytask.GetInvitetitleInterface;
import com.raldaren.film.widget.X5WebView;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

import java.util.Map;

public class InviteFriendActivity extends NavBaseActivity {

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        setTitle("邀请好友");
        setRightIcon(R.drawable.share);
        // getdata returns as soon as the request has started, so the page load below does not wait
        // for the headline.
        getdata();

        X5WebView webView = (X5WebView) findViewById(R.id.webview);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        IX5WebViewExtension x5Ext = webView.getX5WebViewExtension();
        // The scrollbar-fading setting is applied only when the X5 extension object is available.
        if (x5Ext != null) {
            x5Ext.setScrollBarFadingEnabled(false);
        }


        webView.setDrawingCacheEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The invite code is passed as the param query value on a page path appended to the
        // domain1 string resource.
        url = getString(R.string.domain1) + "assets/invitefriend.html?param=" + mUser.getInvitecode();
        webView.loadUrl(url);

    }

    private void getdata() {
        String key;
        // The key chooses which server text to fetch: usertype 1 gets one headline, and every
        // other usertype gets the other.
        if (mUser.getUsertype() == 1)
            key = "moviemangerinvitetitle";
        else
            key = "filmmakerinvitetitle";
        GetInvitetitleInterface mInterface = new GetInvitetitleInterface();
        // The completion callback reads the "value" entry of the returned map and shows it in the
        // R.id.title view.
        new WebService<Map<String, Object>>(mContext, mInterface, key) {
            @Override
            public void onComplete(Map<String, Object> result) {
                ((TextView) InviteFriendActivity.this.findViewById(R.id.title)).setText(result.get("value").toString());
            }
        }.getOtherData();
    }

    private void show() {

    }

    @Override
    public void navigateRightClick(View v) {
        show();
    }
}
