package com.raldaren.film.activity.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.base.BaseActivity;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.me.UserCenter;
import com.raldaren.film.activity.task.CinemaManagerTaskViewActivity;
import com.raldaren.film.activity.task.CreateTaskActivity;
import com.raldaren.film.adapter.VpFragmentAdapter;
import com.raldaren.film.custom.CoverView;
import com.raldaren.film.entity.MessageCount;
import com.raldaren.film.fragment.index.AipaipianFragment;
import com.raldaren.film.fragment.index.movieCircleFragement;
import com.raldaren.film.service.swipeback.SwipeBackHelper;
import com.raldaren.film.utils.AnimationTools;
import com.raldaren.film.utils.GuideUtil;
import com.raldaren.film.utils.ImageTools;
import com.raldaren.film.utils.ViewUtils;
import com.raldaren.film.webintenface.user.usermessage.GetnotReadMessageCount;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.opening.SplashActivity;
import com.raldaren.v2.repository.dao.entity.User;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with two tabs, the unread-message badge, swipe-back and the head-image cover
 * animation shown from the guide.
 */
public class IndexActivity extends BaseActivity {

    @BindView(R.id.vpIndex)
    ViewPager vpIndex;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    private List<Fragment> mFragments = new ArrayList();

    AipaipianFragment aipaipianFragment;
    movieCircleFragement moviecirclefragment;
    @BindView(R.id.ivFilmPicTemp)
    RoundedImageView ivFilmPicTemp;
    @BindView(R.id.spreadView)
    CoverView spreadView;
    @BindView(R.id.rlFilmIcon)
    RelativeLayout rlFilmIcon;

    private boolean mIsFirst = true;
    @BindView(R.id.ivFilmPic)
    RoundedImageView ivFilmPic;

    List<String> title = new ArrayList<>();

    private User mUser;
    private int messagecount;
    private int startX, startY;
    int[] orgLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_film_slide_index);
        ButterKnife.bind(this);
        mUser = Session.getInstance().getUser();
        // SwipeBackHelper needs matching calls in onCreate, onPostCreate and onDestroy. The edge
        // and close values are fractions (0.05 and 0.7).
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeEdgePercent(0.05f)
                .setScrimColor(Color.TRANSPARENT)
                .setClosePercent(0.7f);

        // initFragment must run before addGuide. Once addGuide sets orgLocation,
        // onWindowFocusChanged reads aipaipianFragment.
        initFragment();
        getMessage();

        addGuide();

    }

    private void getMessage() {
        GetnotReadMessageCount instroiface=new GetnotReadMessageCount();
        WebService<MessageCount> ws=new WebService<MessageCount>(this,
        instroiface,
        mUser.getUserid(),
                mUser.getUsertype()){
            // A null response leaves both the icon and the previous count unchanged. The saved
            // count is passed on to UserCenter.
            @Override
            public void onComplete(MessageCount obj) {
                if (obj!=null){
                    ImageView tvRight=(ImageView)findViewById(R.id.tvRight);
                    messagecount=obj.getCount();
                    if (messagecount!=0){
                        tvRight.setBackgroundResource(R.drawable.profile_red);
                    }else {
                        tvRight.setBackgroundResource(R.drawable.profile);
                    }
                }
            }
        };
        ws.getOtherData();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    private void addGuide() {

        // The guide views stay visible only when getGride returns true for "film1". Otherwise both
        // overlay views are hidden for good.
        if (GuideUtil.getGride(this, "film1")) {
            showOrgHead();
        } else {
            spreadView.setVisibility(View.GONE);
            ivFilmPicTemp.setVisibility(View.GONE);
        }
    }

    /**
     * Heights below 1.7 scale the bitmap to width × height. For example, 720 px wide at 1.5
     * becomes 720 × 1080.
     */
    private void createImageView(ViewGroup layout, int ResId, float height) {
        ImageView gride = new ImageView(this);
        gride.setScaleType(ImageView.ScaleType.FIT_XY);
        if (height < 1.7) {
            Bitmap bitMap = BitmapFactory.decodeResource(getResources(), ResId);
            gride.setImageBitmap(Bitmap.createScaledBitmap(bitMap, bitMap.getWidth(), (int) (bitMap.getWidth() * height), false));
        } else {
            gride.setImageResource(ResId);
        }
        layout.addView(gride);
        addClickListener(layout, gride);
    }

    /**
     * 打开页面时，显示覆盖动画
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change, so the animation replays whenever the window regains
        // focus while orgLocation is set.
        if (orgLocation == null) return;

        // Both points are moved up by the status bar height, the same offset showOrgHead uses to
        // place the temporary image.
        int[] dstLocation = aipaipianFragment.getHeadImgLocation();

        AnimationTools.startAnim(spreadView, ivFilmPicTemp,
                orgLocation[0], orgLocation[1] - ViewUtils.getStatusBarHeight(this), dstLocation[0], dstLocation[1] - ViewUtils.getStatusBarHeight(this));
    }

    /**
     * 设置初始头像
     */
    private void showOrgHead() {
        Bitmap bitmap2= Session.getInstance().getUser().getHeadBitmap() ;

        if (bitmap2==null){

            ivFilmPicTemp.setImageResource(R.drawable.welcome_head);
        }else {
            // Converts 118 dp to pixels. At density 3 this gives a 354 × 354 px bitmap.
            int defaultWidth = 118;
            int screenWidth = (int) (defaultWidth * new ScreenTools(this).getDensity());

            Bitmap tmpBitmap = Bitmap.createScaledBitmap(bitmap2, screenWidth, screenWidth, false);

            ivFilmPicTemp.setImageBitmap(ImageTools.toRoundBitmap(tmpBitmap));
        }

        // When this stays null, onWindowFocusChanged returns early and no animation runs.
        orgLocation = getIntent().getIntArrayExtra("location");
        if (orgLocation == null) {
            // 应该不会不存在
            ivFilmPicTemp.setVisibility(View.INVISIBLE);
            spreadView.setVisibility(View.INVISIBLE);
            return;
        }
        ivFilmPicTemp.setX(orgLocation[0]);
        ivFilmPicTemp.setY(orgLocation[1] - ViewUtils.getStatusBarHeight(this));
    }

    private void addClickListener(final ViewGroup layout, final ImageView ImageView) {
        ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a guide image removes it and saves the "film1" flag.
                layout.removeView(ImageView);
                // 提示完成，保存一个标志，日后不再提示
                GuideUtil.saveGride(IndexActivity.this, "film1");
            }
        });
    }


    private void initFragment() {

        //判断是否是用户
        if (mUser.getUsertype()!=0) {
            // For non-zero usertype the left icon becomes a list, and tapping it opens the task
            // view instead of task creation.
            ImageView icon=(ImageView)findViewById(R.id.tvLeft);
            icon.setBackgroundResource(R.drawable.list);
        }

        // Titles must stay in the same order as mFragments, because tab i labels fragment i.
        title.add("爱排片");
        title.add("院线圈");

        aipaipianFragment = new AipaipianFragment();
        moviecirclefragment = new movieCircleFragement();

        mFragments.add(aipaipianFragment);
        mFragments.add(moviecirclefragment);

        vpIndex.setAdapter(new VpFragmentAdapter(getSupportFragmentManager(), mFragments, title));

        tabLayout.setupWithViewPager(vpIndex);


    }


    private void pubTask(int movieid){
        Intent temp=new Intent();
        temp.putExtra("movieid",movieid);
        temp.setClass(IndexActivity.this, CreateTaskActivity.class);
        startActivity(temp);
    }

    private void checkTask(){
        Intent temp=new Intent();
        temp.setClass(IndexActivity.this, CinemaManagerTaskViewActivity.class);
        startActivity(temp);
    }
    private void userCenter(){
        Intent intent=new Intent();
        intent.putExtra("messagecount",messagecount);
        intent.setClass(IndexActivity.this,UserCenter.class);
        startActivity(intent);
    }


    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void nextAct(View view) {

        switch (view.getId()) {
            case R.id.tvLeft:
                //判断是否是用户
                if (mUser.getUsertype() == 0) {
                    // Passes movieid 0, so CreateTaskActivity opens with no movie chosen.
                    pubTask(0);
                }else {
                    checkTask();
                }

                break;
            case R.id.tvRight:
                userCenter();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    @Override
    public void onBackPressed() {
        // Back on the second tab returns to the first tab instead of leaving.
        if (vpIndex.getCurrentItem() == 1) {
            vpIndex.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }

    }
    /**
     * Exiting needs two back releases within 3 seconds. The first release is consumed and shows a
     * toast, and a background thread resets the count afterwards.
     */
    private int exitNum = 1;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (exitNum == 2)    {
                        return super.onKeyUp(keyCode, event);
                    }
            exitNum+=1;
            showToast("再按一次返回键退出");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    exitNum = 1;
                }
            }).start();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // mUser is set only in onCreate. When it is null the app goes to the splash screen;
        // otherwise the badge is refreshed after returning from other screens.
        if (mUser==null){
            nextActivity(SplashActivity.class);
        }else {
            getMessage();
        }
    }
}
