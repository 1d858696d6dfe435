/*
 * Shows one article in an X5WebView. The article id is read from the intent and used twice,
 * independently: to fetch the Article record through GetArciclebyidInterface, and to load a page
 * whose URL is built from the domain1 string resource. The article field stays null until the
 * callback delivers a non-null result, so nothing that runs during onCreate can rely on it.
 * Tapping the right-hand share icon calls show.
 */
package com.raldaren.film.activity.moviecircle;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.Code;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.sqlmodel.Article;
import com.raldaren.film.webintenface.moviecircel.GetArciclebyidInterface;
import com.raldaren.film.webintenface.user.daytask.CompleteDaytaskInterface;
import com.raldaren.film.widget.X5WebView;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

public class ArticleDetailActivity extends NavBaseActivity{

    X5WebView webView;
    String url;
    Article article;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        webView=(X5WebView)findViewById(R.id.webview);
        Intent intent = this.getIntent();
        setTitle("文章详情");
        setRightIcon(R.drawable.share);
        // A missing extra gives 0, and that value is still used for both the request and the URL.
        int articleid=intent.getIntExtra("articleid",0);

        GetArciclebyidInterface icd=new GetArciclebyidInterface();
        // The fetch runs asynchronously. A null result keeps any previous article value.
        new WebService<Article>(mContext,icd,new Object[]{articleid}){
            @Override
            public void onComplete(Article result) {
               if(result!=null)
               {
                   article=result;
               }
            }
        }.getOtherData();

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //去掉滚动条
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        // The extension can be null, so scrollbar fading is only configured when it is available.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if(ix5!=null)
            ix5.setScrollBarFadingEnabled(false);


        // For example, an id of 42 loads domain1 followed by
        // "assets/articledetail.html?articleid=42".
        url=getString(R.string.domain1)+"assets/articledetail.html?articleid="+articleid;
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setDrawingCacheEnabled(true);
        webView.loadUrl(url);
    }

    private void CompleteDaytask(){
        CompleteDaytaskInterface cdi=new CompleteDaytaskInterface();
        // Sends the current user id and the share-article task code. The returned Answer is
        // ignored.
        new WebService<Answer>(mContext,cdi,new Object[]{mUser.getUserid(), Code.daytask.sharearticle}){
            @Override
            public void onComplete(Answer result) {
            }
        }.getOtherData();
    }

    @Override
    public void navigateRightClick(View view) {
        show();
    }

    private void show(){
    }
}
