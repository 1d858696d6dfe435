/*
 * Wraps each subclass layout in a generated page. A RelativeLayout holds a vertical LinearLayout
 * with a NavigateView bar above a body, and a full-size cover ImageView is stacked over both. Both
 * setContentView overloads build this page through createPageView and then add the supplied view
 * to the body. The background, bar colour, bar drawable and bar height fields are read only while
 * the page is built, so their setters must be called before setContentView. The title, left and
 * right helpers build styled TextViews through initTextView and hand them to the NavigateView.
 * Right taps are forwarded to navigateRightClick for subclasses to override.
 */
package com.raldaren.emilibrary.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.R;
import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.emilibrary.tools.ColorTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.orhanobut.logger.Logger;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public abstract class NavigateBaseActivity extends BaseActivity {
    protected NavigateView mNv;
    private LinearLayout mBody;
    protected boolean mIsLoading = false;
    protected ImageView mCoverView;
    protected LinearLayout mRoot;
    private RelativeLayout mBase;
    private int myHeight;
    /**
     * -1 means "not set". Because -1 is also the ARGB value of opaque white, passing Color.WHITE
     * is treated as unset.
     */
    private int mNavBgColor = -1;//解决背景色
    private int mBgColor = -1;
    private int mNavBgDrawable = -1;//解决背景色
    /**
     * Resource ids where -1 means unset. They are read only in createPageView.
     */
    private int mBgRes = -1;
    // left icon position
    protected static int LEFT_POSITION = 1;
    /**
     * initTextView compares a position against these two values to choose the side that gets the
     * drawable. Any other value, such as the -1 passed by setRightText, attaches no drawable.
     */
    protected static int RIGHT_POSITION = 0;

    /**
     * Empty here. initViews calls it with the back selector after the body view is added, so
     * subclasses can override it.
     */
    protected void setLeftIcon(int bg) {
    }
    // 不透明状态栏, 白色背景
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor is honoured only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared, hence the two preceding calls.
        window.setStatusBarColor(getResources().getColor(R.color.white));
    }
    // 透明状态栏并着色
    private void applyKitKatTranslucency() {
        // Runs only on API 19 or later. It makes the status bar translucent first, then lets
        // SystemBarTintManager paint a tint behind the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager mTintManager = new SystemBarTintManager(this);
            // enable status bar tint
            mTintManager.setStatusBarTintEnabled(true);
            // enable navigation bar tint
            mTintManager.setNavigationBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(R.color.colorPrimaryDark); //通知栏所需颜色
        }
    }
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and leaves the other flags alone. The
        // edited params take effect only once they are written back with setAttributes.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    public void disCover() {
    }

    public void showCover() {
    }

    @Override
    public void setContentView(View view) {
        // Each call builds a new page and reassigns mNv and mBody, so calling again discards
        // earlier bar content and body.
        super.setContentView(createPageView());
        initViews(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(createPageView());
        // The layout is inflated with a null parent, so its root's own layout params are dropped
        // and initViews supplies match-parent params instead.
        initViews(LayoutInflater.from(this).inflate(layoutResID, null));
    }
    public  int getStatusBarHeight(){
        int result = 0;
        // Looks up the framework dimension by name. getIdentifier returns 0 when no such resource
        // exists, so the result then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    };
    public float getNavHeight(){
        if(mNv!=null){
            ScreenTools tools = new ScreenTools(NavigateBaseActivity.this);
            // Always 44 dp, whatever myHeight or the 48 dp default is. For example, density 2.0
            // gives 88. It returns 0 until setContentView has created mNv.
            return 44*tools.getDensity();
        }
        return  0;
    }
    private View createPageView() {
        // main layout
        mBase = new RelativeLayout(this);
        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        mBase.setLayoutParams(relativeParam);
        mCoverView = new ImageView(this); // initialize the Cover view
        LinearLayout.LayoutParams coverLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        mCoverView.setLayoutParams(coverLayoutParam);

        // root linearlayout of main layout
        mRoot = new LinearLayout(this);
        LinearLayout.LayoutParams rootParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        mRoot.setLayoutParams(rootParam);
        // Both fields go through setBackgroundResource. If both are set, mBgColor is applied
        // second and replaces mBgRes.
        if (mBgRes != -1){
            mRoot.setBackgroundResource(mBgRes);// set background for mRoot
        }
        if (mBgColor != -1){
            mRoot.setBackgroundResource(mBgColor);// set background color for mRoot
        }


        mRoot.setOrientation(LinearLayout.VERTICAL);
        NavigateView nv = new NavigateView(this);
        LinearLayout.LayoutParams navLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                (int) getRawSize(TypedValue.COMPLEX_UNIT_DIP,myHeight==0?48:myHeight));
        nv.setLayoutParams(navLayoutParam);
        // A bar drawable takes precedence over a bar colour. If neither is set, the bar gets no
        // background here.
        if ((mNavBgDrawable) == -1) {
            if (mNavBgColor != -1){
                nv.setBackgroundColor(mNavBgColor);// set background color for nv
            }

        } else {
            nv.setBackgroundResource(mNavBgDrawable);// set background for nv
        }

        mRoot.addView(nv);
        LinearLayout body = new LinearLayout(this);
        LinearLayout.LayoutParams bodyParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        body.setLayoutParams(bodyParam);
        body.setOrientation(LinearLayout.VERTICAL);
        mRoot.addView(body);
        mBase.addView(mRoot);
        // Added after mRoot so it draws on top. It shows nothing until an image or background is
        // given to it.
        mBase.addView(mCoverView);

        // These are assigned only here. Before setContentView both are null, so the title, left,
        // right and margin helpers need the page to be built first.
        mNv = nv;
        mBody = body;
        return mBase;
    }


    /**
     *
     * @param unit      TypedValue.COMPLEX_UNIT_DIP
     * @param value     4
     * @return      4dp
     */
    public float getRawSize(int unit, float value) {
        Resources res = this.getResources();
        // For dp, applyDimension multiplies by the display density. For example, 4 dp at density
        // 2.5 gives 10.0 px.
        return TypedValue.applyDimension(unit, value, res.getDisplayMetrics());
    }

    /**
     * 设置背景＋资源
     * @param bg
     */
    public void setBackgroundResource(int bg){
        mBgRes = bg;
    }
    /**
     * 背景颜色
     * @param color
     */
    public void setBackgroundColorRes(int color){
        mBgColor = color;
    }
    /**
     * 设置NavigateView背景色
     */
    public void setNavBackgroundColor(int color){
        mNavBgColor = color;
    }
    /**
     * 设置NavigateView背景图
     */
    public void setNavBackgroundDrawable(int drawable){
        this.mNavBgDrawable = drawable;
    }


    private void initViews(View view) {
        LinearLayout.LayoutParams bodyParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT
        );
        mBody.addView(view, bodyParam);
        // Runs after the body view is attached, so an override sees the full page.
        setLeftIcon(R.drawable.back_selector);
    }

    protected void setBodyMagin(int l,int t,int r,int b){
        LinearLayout.LayoutParams bodyParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT
        );
        bodyParam.setMargins(l,t,r,b);
        // Replaces mBody's params with match-parent params plus the given margins, in pixels.
        // mBody exists only after setContentView.
        mBody.setLayoutParams(bodyParam);
    }

    /**
     * 隐藏左边视图
     */
    public void hiddenLeft() {
        // display false returns before the text and bitmap are used, so the left view is simply
        // cleared with null.
        setLeftText(null, null,false);
    }

    public void setLeftImage(int res) {
        Bitmap vDrawable1 = BitmapFactory.decodeResource(getResources(), res);
        // With empty text, initTextView adds no press highlight, so only the image is shown.
        setLeftText("", vDrawable1, true);
    }

    /**
     * 图文设置
     *
     * @param id        string
     * @param drawable  left drawable resources
     */
    public final void setLeftText(int id, int drawable) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), drawable);
        setLeftText(getString(id), bm, true);
    }

    /**
     * leftview
     * @param id  string resources
     */
    public final void setLeftText(int id) {
        setLeftText(id, 0);
    }

    /**
     * 左边视图
     *
     * @param str       text
     * @param drawable  left drawable resources
     * @param display   if display the left view
     */
    public final void setLeftText(String str, Bitmap drawable, boolean display) {
        if (!display) {
            mNv.setLeftView(null);
            return;
        }
        // LEFT_POSITION places the bitmap to the left of the text.
        TextView tv = initTextView(str, drawable, LEFT_POSITION);
        mNv.setLeftView(tv);
    }

    /**
     * 默认实现
     *
     * @param v
     */
    public void navigateLeftClick(View v) {
        Logger.i("Finish Activity" + this);
        // The default left action logs and closes this activity. Subclasses override it to change
        // this.
        finish();
    }

    /********************************
     * Title
     ******************************** */
    public void setTitle(String title) {
        mNv.setTitle(title);
    }

    @Override
    public void setTitle(int stringId) {
       // Resolves the string and delegates to setTitle(String), which needs mNv to exist.
       setTitle(getString(stringId));
}


    /********************************
     * RightLayout
     ******************************** */
    /**
     * 文字设置
     *
     * @param text        text
     */
    public final void setRightText(String text) {
        // Resource id -1 with position -1 matches neither position constant, so only text is
        // shown, whatever decodeResource returns.
        setRightTextImage(text, -1, -1);
    }


    public final void setRightText(int id) {
        setRightTextImage(getString(id), -1, -1);
    }

    public final void setRightText(int id, int drawable) {
        setRightTextImage(getString(id), drawable, RIGHT_POSITION);
    }

    public final void setRightImage(int drawable) {
        setRightTextImage("", drawable, RIGHT_POSITION);
    }
    public void setRightBitmap(Bitmap bitmap){
        setRightTextBitmap("",bitmap,RIGHT_POSITION);
    }

    /**
     * @param text      text
     * @param resId     right drawable resources
     * @param position  right position(right)
     */
    public void setRightTextImage(String text, int resId, int position) {
        Bitmap vDrawable1 = BitmapFactory.decodeResource(getResources(), resId);
        TextView tv = initTextView(text, vDrawable1, position);
        mNv.setRightView(tv);
        // The listener is replaced on every call. It forwards taps to navigateRightClick.
        mNv.setRightListener(new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View v) {
                navigateRightClick(v);
            }
        });
    }
    public void setRightTextBitmap(String text, Bitmap bitmap, int position) {
        TextView tv = initTextView(text, bitmap, position);
        mNv.setRightView(tv);
        mNv.setRightListener(new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View v) {
                navigateRightClick(v);
            }
        });
    }

    /**
     * No-op by default. Subclasses override it to handle taps on the right view.
     */
    public void navigateRightClick(View v) {

    }

    /********************************
     * inner methods
     ******************************** */
    /**
     * text view(left and right and title)
     *
     * @param str       text
     * @param drawable  image
     * @param position  drawable position(left and right)
     * @return left,right text view
     */
    private TextView initTextView(final String str, Bitmap drawable,  int position) {
        final TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);
        textView.setText(str);
        // The press highlight is added only for non-empty text. Image-only views, built with "",
        // get none.
        if (str != null && str.length() > 0){
            textView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A down event switches to the pressed colour from ColorTools, and an up event
                    // restores white.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            textView.setTextColor(ColorTools.textPress());
                            break;
                        case MotionEvent.ACTION_UP:
                            textView.setTextColor(Color.WHITE);
                            break;

                    }
                    // Returning false leaves the touch unconsumed, so the view's other touch and
                    // click handling still receives it.
                    return false;
                }
            });
        }
        if (drawable == null)
            return textView;
        Drawable dwn = new BitmapDrawable(getResources(), drawable);
        // The drawable's bounds are a fixed 25 dp square whatever the bitmap size, and
        // setCompoundDrawables uses these bounds as given.
        dwn.setBounds(0,0, new ScreenTools(this).dp2px(25), new ScreenTools(this).dp2px(25));
        if (position == LEFT_POSITION) {
            textView.setCompoundDrawables(dwn, null, null, null);
        } else if (position == RIGHT_POSITION) {
            textView.setCompoundDrawables(null, null, dwn, null);
        }
        return textView;
        
    }


    public void setHeight(int height) {
        // A dp value read only in createPageView. 0 keeps the 48 dp default, so set it before
        // setContentView.
        this.myHeight = height;
    }
}
