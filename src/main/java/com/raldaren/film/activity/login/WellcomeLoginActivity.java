/*
 * Shows a welcome splash for the logged-in user. It puts the avatar and nickname from Session into
 * the views, moves the head block down by a measured offset while fading it in, and then opens
 * IndexActivity with the head image's screen location. The offset and location are measured on the
 * first run and cached in Session, so later runs reuse them. The back key is swallowed for the
 * whole time.
 */
package com.raldaren.film.activity.login;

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
import com.raldaren.v2.account.Session;
import com.raldaren.film.custom.anim.SpreadView;
import com.raldaren.film.utils.ImageTools;

public class WellcomeLoginActivity extends BaseActivity {
	

	
	private ImageView mIvHead;
	private TextView mTvNickname;
	
	private ImageView mIvHeadResult;
	private TextView mTvNicknameResult;
	private LinearLayout mRlHead;
	private LinearLayout mRlHeadParent;
	

	
	/**
	 * Screen x and y of the result head image, filled either by getLocationOnScreen or from the
	 * Session cache, and passed on as the "location" extra.
	 */
	private int[] mHeadLocation=new int[2];
	private Bitmap mIcon;
	
	private SpreadView mSpreadView;
	
	/**
	 * Ensures IndexActivity is started at most once, even if several animators reach their end.
	 */
	private boolean mIsNext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wellcome_login);

		mRlHead = (LinearLayout)this.findViewById(R.id.rl_head);
		mIvHeadResult = (ImageView)this.findViewById(R.id.iv_head_result);
        mRlHeadParent = (LinearLayout)this.findViewById(R.id.rl_head_parent);
        mTvNicknameResult = (TextView)this.findViewById(R.id.tv_nickname_result);


		mIvHead = (ImageView)this.findViewById(R.id.iv_head);
		mTvNickname = (TextView)this.findViewById(R.id.tv_nickname);
		mSpreadView = (SpreadView)this.findViewById(R.id.spreadView);

        getParams_2();
	}


	/**
	 * Without a stored bitmap, both head views get the default drawable. Otherwise the bitmap is
	 * scaled to a 118 dp square and passed through ImageTools.toRoundBitmap; at density 2.0 that
	 * is 236 by 236 px.
	 */
	private void getParams_2() {
        mIcon = Session.getInstance().getUser().getHeadBitmap();

        mTvNickname.setText(Session.getInstance().getUser().getNickname());
        mTvNicknameResult.setText(Session.getInstance().getUser().getNickname());

        if(mIcon==null){
            mIvHead.setImageResource(R.drawable.welcome_head);
            mIvHeadResult.setImageResource(R.drawable.welcome_head);
        }
        else
		{
			//通过密度转换为px
			int imgSize=(int) (118*new ScreenTools(this).getDensity());
			mIcon = Bitmap.createScaledBitmap(mIcon, imgSize, imgSize, false);
			Bitmap bm=ImageTools.toRoundBitmap(mIcon);
			mIvHead.setImageBitmap(bm);
			mIvHeadResult.setImageBitmap(bm);
		}
	}


	/**
	 * Called on every focus change, gained or lost, so runAnimator can start more than once;
	 * mIsNext keeps the navigation single.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);


        runAnimator(Session.getInstance().getUser().getDn());

	}

	private void runAnimator(String phone)
	{
		int wellcomeTranslateY=0;
		// On the first run, the offset is the y of rl_head minus the y of rl_head_parent; with the
		// parent at 200 px and the head at 600 px, the block moves 400 px.
		if(Session.getInstance().getWellcomeLocation()==null)
		{
			int[] headLocation=new int[2];
			mRlHead.getLocationOnScreen(headLocation);
			int[] startLocation=new int[2];
			mRlHeadParent.getLocationOnScreen(startLocation);
			mIvHeadResult.getLocationOnScreen(mHeadLocation);
			wellcomeTranslateY=headLocation[1]-startLocation[1];
			// Caches the mHeadLocation array itself, and later runs read that same cached location
			// back.
			Session.getInstance().setWellcomeLocation(mHeadLocation);
			Session.getInstance().setmWellcomeLocationY(wellcomeTranslateY);
		}
		else {
			wellcomeTranslateY = Session.getInstance().getmWellcomeLocationY();
			mHeadLocation = Session.getInstance().getWellcomeLocation();

		}
		final float translateY=wellcomeTranslateY;
		final ObjectAnimator animator = ObjectAnimator.ofFloat(mRlHeadParent, "translationY",
				0,wellcomeTranslateY);
		animator.setDuration(1500);// 设置动画时间
		animator.setRepeatCount(0); // 设置动画重复次数
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override public void onAnimationUpdate(ValueAnimator animation) {
				// The ObjectAnimator already sets translationY. This listener sets it again and
				// adds alpha, which goes from 0 to 1 as the value moves from 0 to the offset.
				float value = (Float)animator.getAnimatedValue();
				mRlHeadParent.setTranslationY(value);
				mRlHeadParent.setAlpha(value/translateY);
			}
		});
		animator.addListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animation) {
			}
			// Hides the moving block and both nickname views, and shows rl_head in the final
			// position before handing over to IndexActivity.
			@Override public void onAnimationEnd(Animator animation) {
				mRlHeadParent.setVisibility(View.INVISIBLE);
				mRlHead.setVisibility(View.VISIBLE);
				mTvNickname.setVisibility(View.INVISIBLE);
				mTvNicknameResult.setVisibility(View.INVISIBLE);
				
				if(mIsNext==false)
				{
					mIsNext=true;
					mSpreadView.setVisibility(View.VISIBLE);
					Session.getInstance().getUser();
					Intent intent=new Intent();
                    intent.putExtra("location",mHeadLocation);
					intent.setClass(WellcomeLoginActivity.this, IndexActivity.class);
					startActivity(intent);
					finish();
				}
			}
			@Override public void onAnimationCancel(Animator animation) {
			}
			@Override public void onAnimationRepeat(Animator animation) {
				animation.end();
			}
		});
		animator.start();
	}

	/**
	 * Consuming the back key-up keeps the user on the splash until the animation ends and
	 * navigates away.
	 */
	@Override  
    public boolean onKeyUp(int keyCode, KeyEvent event) {  
        if(keyCode == KeyEvent.KEYCODE_BACK){  
            return true;  
        }  
        else  
            return super.onKeyUp(keyCode, event);  
    } 
}
