/*
 * Plays a welcome animation after login and then opens the index screen. onCreate binds the views
 * and fills the nickname and head image from the session user. Each window focus change calls
 * runAnimator, which slides the head container into place while fading it in. The measured head
 * position is cached in the session, so later runs reuse it instead of measuring again. When the
 * animation ends, the moving and resting views swap visibility, IndexActivity is started once with
 * the head's screen location, and this screen finishes; the back key is swallowed throughout.
 */
package com.raldaren.film.activity.loginandRegister;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.base.BaseActivity;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.index.IndexActivity;
import com.raldaren.film.custom.anim.SpreadView;
import com.raldaren.film.utils.ImageTools;
import com.raldaren.v2.account.Session;

public class WellcomeLoginActivity extends BaseActivity {

    private LinearLayout mRlHead;
    private ImageView mIvHeadResult;
    private LinearLayout mRlHeadParent;
    private ImageView mIvHead;
    private TextView mTvNickname;
    private SpreadView mSpreadView;
    /**
     * Screen coordinates of the result head image, either measured or taken from the session
     * cache, and later sent to IndexActivity as the "location" extra.
     */
    private int[] mHeadLocation = new int[2];
    /**
     * Guards the hand-off so IndexActivity is started and this activity finished only once, even
     * if more than one animation reaches its end.
     */
    private boolean mIsNext;
    private Bitmap mIcon;
    private TextView mTvNicknameResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wellcome_login);
        bindView();
        getParams();


    }

    private void bindView() {
        mRlHead = (LinearLayout) findViewById(R.id.rl_head);
        mIvHeadResult = (ImageView) findViewById(R.id.iv_head_result);
        mRlHeadParent = (LinearLayout) findViewById(R.id.rl_head_parent);
        mTvNicknameResult = (TextView) findViewById(R.id.tv_nickname_result);
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvNickname = (TextView) findViewById(R.id.tv_nickname);
        mSpreadView = (SpreadView) findViewById(R.id.spreadView);
    }

    /**
     * The moving and the resting views get the same nickname and image, so the visibility swap at
     * the end of the animation shows no jump.
     */
    private void getParams() {
        mIcon = Session.getInstance().getUser().getHeadBitmap();
        mTvNickname.setText(Session.getInstance().getUser().getNickname());
        mTvNicknameResult.setText(Session.getInstance().getUser().getNickname());
        // Without a stored head bitmap, the bundled default drawable is used for both image views.
        if (mIcon == null) {
            mIvHead.setImageResource(R.drawable.welcome_head);
            mIvHeadResult.setImageResource(R.drawable.welcome_head);
        } else
        {
            // The head is scaled to a 118 dp square before rounding; at density 2.0 that is 236 x
            // 236 pixels.
            int size = (int) (118 * new ScreenTools(this).getDensity());
            mIcon = Bitmap.createScaledBitmap(mIcon, size, size, false);
            Bitmap bitmap = ImageTools.toRoundBitmap(mIcon);
            mIvHead.setImageBitmap(bitmap);
            mIvHeadResult.setImageBitmap(bitmap);
        }
    }

    /**
     * Runs on each focus change, whether focus is gained or lost, so the animation can start more
     * than once; mIsNext limits the hand-off to the first run that ends.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        runAnimator(Session.getInstance().getUser().getDn());

    }

    private void runAnimator(final String hello) {
        int y = 0;
        // The offset is rl_head's screen y minus its parent's screen y; for example rl_head at 800
        // and the parent at 300 give 500, so the parent slides down 500 px. Both values are stored
        // in the session for later runs.
        if (Session.getInstance().getWellcomeLocation() == null) {
            int[] startLocation = new int[2];
            mRlHead.getLocationOnScreen(startLocation);
            int[] parentLocation = new int[2];
            mRlHeadParent.getLocationOnScreen(parentLocation);
            mIvHeadResult.getLocationOnScreen(mHeadLocation);
            y = startLocation[1] - parentLocation[1];
            Session.getInstance().setWellcomeLocation(mHeadLocation);
            Session.getInstance().setmWellcomeLocationY(y);
        } else {
            y = Session.getInstance().getmWellcomeLocationY();
            mHeadLocation = Session.getInstance().getWellcomeLocation();
        }
        final int finalY = y;
        // Translation runs from 0 to y over 1.5 s; the update listener sets translation again and
        // alpha as the fraction travelled, so with y = 500 the container is half opaque at 250.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mRlHeadParent, "translationY", 0, y);
        animator.setDuration(1500);
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float y1 = (float) animator.getAnimatedValue();
                mRlHeadParent.setTranslationY(y1);
                float alpha = y1 / finalY;
                mRlHeadParent.setAlpha(alpha);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mRlHeadParent.setVisibility(View.INVISIBLE);
                mRlHead.setVisibility(View.VISIBLE);
                mTvNickname.setVisibility(View.INVISIBLE);
                mTvNicknameResult.setVisibility(View.INVISIBLE);
                if (!mIsNext) {
                    mIsNext = true;
                    mSpreadView.setVisibility(View.VISIBLE);
                    Session.getInstance().getUser();
                    Intent intent = new Intent();
                    intent.putExtra("location", mHeadLocation);
                    intent.setClass(WellcomeLoginActivity.this, IndexActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                animation.end();
            }
        });
        animator.start();
    }

    /**
     * Releasing the back key is consumed by returning true, so the user cannot leave during the
     * welcome; other keys take the default path.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyUp(keyCode, event);
    }
}
