/*
 * Builds a title bar in code: a RelativeLayout holding a left slot, a right slot and a centred
 * title column, all sized from the width that ScreenTools reports. The centre column takes half
 * that width, and each side slot takes half of the rest, inset by 15 times the reported density.
 * Callers fill the slots with setLeftView, setRightView and setTitle or setTitleView. Each slot's
 * click is forwarded to a listener field that is read at click time, so listeners may be set
 * before or after the views.
 */
package com.raldaren.emilibrary.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.ScreenTools;

@SuppressLint("RtlHardcoded")
public class NavigateView extends LinearLayout {
    /**
     * LEFT_POSITION puts the setTitle drawable before the text; any other value, including
     * RIGHT_POSITION, puts it after.
     */
    public static int RIGHT_POSITION = 0, LEFT_POSITION = 1;

    private LinearLayout mLeftLayout;
    private RelativeLayout mRightLayout;
    /**
     * Vertical column that holds the title; setTitleView replaces its children.
     */
    private LinearLayout center;
    private LinearLayout centerleft;
    private LinearLayout centerright;

    /**
     * Holder inside mRightLayout, aligned right and centred vertically, that setRightView(View)
     * fills.
     */
    private LinearLayout mRightChild;
    private TextView mTitle;
    private LeftClickListener mLeftListener;
    private RightClickListener mRightListener;
    private TitleClickListener mTitleListener;
    private int width;
    private int mTitleTextSize = 18;

    public NavigateView(Context context) {
        super(context);
        init(context);
    }

    public NavigateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("NewApi")
    public NavigateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @SuppressLint("InflateParams")
    private void init(Context context) {
        View view = createView(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(view);
    }

    private View createView(Context context) {

        ScreenTools tools = new ScreenTools(getContext());
        width = tools.getWidth();
        // A width of 1080 gives a 540-wide centre and side slots of (1080 - 540) / 2 = 270; with
        // an odd width such as 1081, integer division still gives 540 and 270.
        int m = width / 2;


        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // This local shadows the field and is copied into it once it is set up.
        LinearLayout mLeftLayout = new LinearLayout(context);
        int leftWidth = (width - m) / 2;



        RelativeLayout.LayoutParams leftLayoutParams = new RelativeLayout.LayoutParams(leftWidth, LayoutParams.MATCH_PARENT);
        // The margin is 15 times the density from ScreenTools; the right slot mirrors it on its
        // right edge.
        leftLayoutParams.setMargins((int) (15 * tools.getDensity()), 0, 0, 0);
        mLeftLayout.setLayoutParams(leftLayoutParams);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        relativeLayout.addView(mLeftLayout);
        this.mLeftLayout = mLeftLayout;

        RelativeLayout rightLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams rightLayoutParams = new RelativeLayout.LayoutParams(leftWidth, LayoutParams.MATCH_PARENT);
        rightLayoutParams.setMargins(0, 0, (int) (15 * tools.getDensity()), 0);
        rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        rightLayout.setLayoutParams(rightLayoutParams);
        relativeLayout.addView(rightLayout);

        mRightChild = new LinearLayout(context);

        RelativeLayout.LayoutParams rightChildLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightChildLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightChildLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        mRightChild.setLayoutParams(rightChildLayoutParams);
        rightLayout.addView(mRightChild);
        this.mRightLayout = rightLayout;

        center = new LinearLayout(context);

        RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(m, LayoutParams.MATCH_PARENT);
        // CENTER_IN_PARENT keeps the column in the middle whatever the side slots hold.
        centerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        center.setLayoutParams(centerLayoutParams);
        center.setOrientation(LinearLayout.VERTICAL);
        relativeLayout.addView(center);

        TextView title = new TextView(context);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleLayoutParams.gravity = Gravity.CENTER;
        title.setLayoutParams(titleLayoutParams);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        // A single line with an end ellipsis keeps long titles inside the fixed centre width.
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(Color.BLACK);
        title.setTextSize(mTitleTextSize);
        // Fake bold thickens the strokes of the current typeface, so no bold font is needed.
        title.getPaint().setFakeBoldText(true);
        center.addView(title);
        this.mTitle = title;

        return relativeLayout;
    }

    public void setTitleTextSize(int size) {
        this.mTitleTextSize = size;
    }

    public void setLeftListener(LeftClickListener listener) {
        this.mLeftListener = listener;
    }

    public void setRightListener(RightClickListener listener) {
        this.mRightListener = listener;
    }

    public void setTitleListener(TitleClickListener listener) {
        this.mTitleListener = listener;
    }

    /**
     * Java picks this overload over setLeftView(View) only when the argument's static type is
     * TextView. The click handler sits on the text itself, so the listener receives the TextView.
     */
    public void setLeftView(TextView text) {
        mLeftLayout.removeAllViews();
        // Passing null just empties the left slot.
        if (text == null)
            return;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(layoutParams);
        text.setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(text);
        mLeftLayout.addView(text);

        text.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mLeftListener != null) {
                    mLeftListener.onLeftClick(v);
                }
            }
        });

    }

    /**
     * The 25dp square suits an icon. The click handler sits on the whole left slot, so the
     * listener receives mLeftLayout rather than the passed view.
     */
    public void setLeftView(View view) {
        mLeftLayout.removeAllViews();
        if (view == null)
            return;
        ScreenTools tools = new ScreenTools(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                tools.dp2px(25), tools.dp2px(25));
        view.setLayoutParams(layoutParams);
        mLeftLayout.addView(view);

        mLeftLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mLeftListener != null) {
                    mLeftListener.onLeftClick(v);
                }
            }
        });

    }

    /**
     * An ImageView gets a 25dp square and any other view wraps its content. The click handler sits
     * on mRightLayout, so a tap anywhere in the right slot counts and the listener receives that
     * layout.
     */
    public void setRightView(View right) {
        mRightChild.removeAllViews();
        if (right == null)
            return;
        setTextSize(right);

        RelativeLayout.LayoutParams layoutParams = null;
        ScreenTools tools = new ScreenTools(getContext());
        if (right instanceof ImageView) {
            layoutParams = new RelativeLayout.LayoutParams(tools.dp2px(25), tools.dp2px(25));
        } else {
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        right.setLayoutParams(layoutParams);

        mRightChild.addView(right);

        mRightLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mRightListener != null) {
                    mRightListener.onRightClick(v);
                }
            }
        });

    }

    /**
     * Replaces everything in mRightLayout, including mRightChild, with the two given views.
     */
    public void setRightView(View left, View right) {
        mRightLayout.removeAllViews();
        setTextSize(left);
        setTextSize(left);
        mRightLayout.addView(left);
        mRightLayout.addView(right);
        // addView has already turned these into RelativeLayout parameters, so the cast holds. The
        // margins are raw pixels and are not scaled by density.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) right
                .getLayoutParams();
        layoutParams.setMargins(25, 0, 10, 0);
        right.setLayoutParams(layoutParams);
    }

    public void setTitle(String title) {
        // A resource id of -1 means no drawable is attached.
        setTitle(title, -1, -1);
    }

    public void setTitle(String title, int resId) {
        setTitle(title, resId, RIGHT_POSITION);
    }

    public void setTitle(String title, int resId, int position) {
        mTitle.setText(title);

        if (resId != -1) {
            Drawable drawable = getResources().getDrawable(resId);
            // The bounds are fixed at 20 by 15 pixels whatever the drawable's own size;
            // setCompoundDrawables, unlike the intrinsic-bounds variant, needs them set.
            drawable.setBounds(0, 0, 20, 15);

            if (position == LEFT_POSITION) {
                mTitle.setCompoundDrawables(drawable, null, null, null);
            } else {
                mTitle.setCompoundDrawables(null, null, drawable, null);
            }
            mTitle.setCompoundDrawablePadding(10);
        }

        // Each call installs a fresh handler; until setTitle runs, the title has no click handler.
        mTitle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mTitleListener != null) {
                    mTitleListener.onTitleClick(v);
                }

            }
        });

    }

    public void setTitleView(View view) {
        // mTitle still refers to the removed default title, so getTitleView and setTitle keep
        // acting on it after the swap.
        center.removeAllViews();
        center.addView(view);
    }

    public TextView getTitleView() {
        return mTitle;
    }

    private void setTextSize(View view) {
    }

    public interface LeftClickListener {
        void onLeftClick(View v);
    }

    public interface RightClickListener {
        void onRightClick(View v);
    }

    public interface TitleClickListener {
        void onTitleClick(View v);
    }

}
