/*
 * Base activity for navigation-bar screens that adds swipe-back, the signed-in user, white
 * navigation and content backgrounds, navigation-bar icons and a blurred cover image. onCreate,
 * onPostCreate and onDestroy forward to SwipeBackHelper in step with the activity lifecycle, and
 * onCreate configures the current page once. Subclasses read mUser, extend the shared image option
 * builder and receive icon clicks through navigateLeftClick and navigateRightClick.
 */
package com.raldaren.film.activity.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldaren.emilibrary.base.NavigateBaseActivity;
import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.film.R;
import com.raldaren.film.service.swipeback.SwipeBackHelper;
import com.raldaren.film.utils.BlurUtils;
import com.raldaren.film.utils.RenderScriptBlurHelper;
import com.raldaren.film.utils.ResourseUtils;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class NavBaseActivity extends NavigateBaseActivity {

    private BlurUtils blurUtils;
    /**
     * Read only by initSwipeBack during onCreate, so a subclass must set it before super.onCreate
     * runs for it to take effect.
     */
    protected boolean needSwipeBack = true;
    /**
     * Captured once in onCreate from Session; later changes to the session user are not seen here.
     */
    protected User mUser;
    protected DisplayImageOptions.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is registered with SwipeBackHelper before initSwipeBack fetches it with
        // getCurrentPage.
        SwipeBackHelper.onCreate(this);
        initSwipeBack();
        mUser = Session.getInstance().getUser();
        setNavBackgroundColor(ResourseUtils.getColor(this, R.color.white));
        setBackgroundColorRes(R.color.white);
        initImageLoader();
    }

    private void initSwipeBack(){
        // Passes an edge fraction of 0.05, scrim colour 0 and close fraction of 0.7 to the current
        // page's swipe-back settings.
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(needSwipeBack)
                .setSwipeEdgePercent(0.05f)
                .setScrimColor(0)
                .setClosePercent(0.7f);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    private void initImageLoader(){
        // Subclasses add display settings to this builder; memory and disk caching are already
        // switched on.
        builder = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true);
    }

    public void setNvBg(int res){
        mNv.setBackgroundColor(res);
    }

    /**
     * Wraps the resource in a wrap-content ImageView for the left slot and routes its clicks to
     * navigateLeftClick.
     */
    @Override
    protected void setLeftIcon(int res){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView iconView = new ImageView(this);
        iconView.setBackgroundResource(res);
        iconView.setLayoutParams(lp);
        mNv.setLeftView(iconView);
        mNv.setLeftListener(new NavigateView.LeftClickListener() {
            @Override
            public void onLeftClick(View v) {
                navigateLeftClick(v);
            }
        });
    }

    /**
     * Same as setLeftIcon but for the right slot, with clicks going to navigateRightClick.
     */
    protected void setRightIcon(int res){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView iconView = new ImageView(this);
        iconView.setBackgroundResource(res);
        iconView.setLayoutParams(lp);
        mNv.setRightView(iconView);
        mNv.setRightListener(new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View v) {
                navigateRightClick(v);
            }
        });
    }

    /**
     * Lets a caller supply any view and its own listener; the view's layout params are overwritten
     * with wrap-content.
     */
    protected void setRightIcon(View rightView, NavigateView.RightClickListener rightClickListener){
        rightView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mNv.setRightView(rightView);
        mNv.setRightListener(rightClickListener);
    }

    /**
     * 显示遮罩
     */
    @Override
    public void showCover() {
        new BlurUtils().startBlur(this, mCoverView, mRoot);
        // The BlurUtils used for the snapshot is created lazily and reused across calls.
        if (blurUtils == null)
            blurUtils = new BlurUtils();
        // Snapshots mRoot to a bitmap, blurs it with radius 20 and shows it in mCoverView; a null
        // result leaves the cover's current image unchanged.
        Bitmap newBmp = RenderScriptBlurHelper.doBlur(blurUtils.loadBitmapFromView(mRoot), 20, false, this);
        if(newBmp!=null)
            mCoverView.setImageBitmap(newBmp);
    }

    /**
     * 隐藏遮罩
     */
    @Override
    public void disCover() {
        // Clearing the bitmap removes the blurred cover image.
        mCoverView.setImageBitmap(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    /**
     * Returns mRoot, the same view that showCover snapshots.
     */
    public View getRootView(){
        return mRoot;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}
