/*
 * Header row shown above a pull-to-refresh list, inflated from R.layout.head_view. setHeadState
 * switches between three looks: 0 shows the arrow with a pull prompt, 1 plays the arrow animation
 * once with a release prompt, and 2 swaps the arrow for a progress bar and writes the current time
 * into the detail text. The isAnim flag keeps repeated calls with state 1 from restarting the
 * animation.
 */
package com.raldaren.emilibrary.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.R;

import java.util.Date;

@SuppressLint("InflateParams")
public class HeadView extends RelativeLayout {
    private ProgressBar mProgress;
    private ImageView mImgView;
    private TextView mTitle, mDetail;
    private Context mContext;
    /**
     * True once state 1 has started the arrow animation; only state 0 clears it.
     */
    private boolean isAnim;

    public HeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // With a null root, the root layout parameters from the layout file are dropped, so
        // addView gives the inflated view RelativeLayout defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.head_view,
                null);
        mProgress = (ProgressBar) view.findViewById(R.id.pb_head);
        mImgView = (ImageView) view.findViewById(R.id.iv_arrow);
        mTitle = (TextView) view.findViewById(R.id.tv_title);
        mDetail = (TextView) view.findViewById(R.id.tv_detail);
        addView(view);
    }

    public void setHeadState(int state) {
        switch (state) {
            // pull
            case 0:
                showProgress(false);

                mTitle.setText("下拉刷新");
                isAnim = false;

                break;

            // release
            case 1:
                showProgress(false);
                // Move events call this repeatedly with state 1, so the flag starts the animation
                // only on the first call.
                if (!isAnim) {
                    isAnim = true;

                    Animation anim = AnimationUtils.loadAnimation(mContext,
                            R.anim.arrow);

                    // Keeps the arrow at the animation's end state instead of snapping back when
                    // it finishes.
                    anim.setFillAfter(true);
                    mImgView.startAnimation(anim);
                }

                mTitle.setText("松手开始刷新");
                break;

            // refreshing
            case 2:
                showProgress(true);

                mTitle.setText("正在刷新");

                mDetail.setText("刷新时间：" + new Date().toString());
                break;
            default:
                break;
        }
    }


    private void showProgress(boolean showProgress) {
        if (showProgress) {
            mProgress.setVisibility(View.VISIBLE);
            mImgView.setVisibility(View.GONE);
            // Clearing the animation also drops the end state held by setFillAfter.
            mImgView.clearAnimation();
        } else {
            mProgress.setVisibility(View.GONE);
            mImgView.setVisibility(View.VISIBLE);
        }
    }

}
