/*
 * A carousel that shows one adapter item in the center, with its neighbours scaled down and
 * peeking in from left and right, and pages by horizontal swipe. It keeps only three container
 * slots in mViews, ordered left, center, right, and mPosition is the adapter index shown in the
 * center. While dragging, onTouch passes movement to moveViews; on release it calls endViews,
 * which advances or retreats one item by rotating the slot list, or snaps back. defalutShow then
 * lays out the slots and, when asked to reload, refills them from the adapter while recycling old
 * item views through mConvertViews. Taps with no movement go to the item click listener.
 */
package com.raldaren.film.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryView extends FrameLayout implements View.OnTouchListener {
    private BaseAdapter mAdapter;
    private float mDensity;
    /**
     * Adapter index of the centered item. Swipes and refresh change it, and so does setPosition,
     * which takes effect at the next setAdapter or refresh.
     */
    private int mPosition;
    /**
     * Slot side margin (44 dp), peek distance (22 dp) and slot padding around the shadow
     * background (10 dp), all converted to pixels in init.
     */
    private int mOffset;
    private int mPreOffset;
    private int mShadow;
    private List<LinearLayout> mViews;
    private Context mContext;
    private int mWidth;
    /**
     * Touch x of the previous event, so each move yields an incremental offset.
     */
    private float startX = 0;
    private onPageChangedListener listener;
    private onItemClickListener itemClickListener;
    private int mCurrnentIndex = 1;
    /**
     * Touch x at ACTION_DOWN, so the whole drag distance can be measured.
     */
    float startDownX;
    /**
     * Item views taken out of the slots on reload and handed back to the adapter as convertView
     * for reuse.
     */
    private List<View> mConvertViews = new ArrayList<>();

    public interface onPageChangedListener {
        void getCurrentPage(int index);
    }

    /**
     * Galler的点击事件
     */
    public interface onItemClickListener {
        void ItemClick(int position);

    }


    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }


    public GalleryView(Context context) {
        super(context);
        init(context);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GalleryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public int getmCurrnentIndex() {
        return mCurrnentIndex;
    }

    public onPageChangedListener getListener() {
        return listener;
    }

    public onItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * 设置GalleryView的点击监听器
     */
    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setListener(onPageChangedListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        mContext = context;
        mViews = new ArrayList<LinearLayout>();
        ScreenTools screenTools = new ScreenTools(context);
        mDensity = screenTools.getDensity();
        this.mPreOffset = (int) (22 * mDensity);
        this.mOffset = (int) (44 * mDensity);
        this.mShadow = (int) (10 * mDensity);
        this.mWidth = screenTools.getWidth();
        this.setOnTouchListener(this);
        initViews();
    }

    private void initViews() {
        // Exactly three slots are made, once; later paging reorders them instead of creating new
        // ones.
        for (int i = 0; i < 3; i++) {
            LinearLayout itemLayout = new LinearLayout(mContext);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(mOffset, 0, mOffset, 0);
            itemLayout.setPadding(mShadow, mShadow, mShadow, mShadow);
            itemLayout.setBackgroundResource(R.drawable.shadow_new1);
            itemLayout.setLayoutParams(params);
            mViews.add(itemLayout);
            addView(itemLayout);
        }
    }

    public void setAdapter(BaseAdapter baseAdapter) {
        this.mAdapter = baseAdapter;
        // Shows the item at the current position immediately and reloads all three slots.
        defalutShow(true);
    }

    public void refresh() {
        if (this.mAdapter == null)
            return;
        // When the centered item is the last one and not the first, the position steps back one;
        // with 5 items, position 4 becomes 3. A position past the end is then clamped to the last
        // index, or to 0 for an empty adapter.
        if (this.mPosition == this.mAdapter.getCount() - 1 && this.mPosition > 0) {
            this.mPosition--;
        }
        if (this.mPosition > this.mAdapter.getCount() - 1) {
            this.mPosition = Math.max(0, this.mAdapter.getCount() - 1);
        }
        defalutShow(true);
    }


    /**
     * 停止滑动事件
     */
    private void endViews(int i) {
        if (mAdapter == null)
            return;
        // At the edges nothing is redrawn: dragging right on the first item or left on the last
        // returns here, and moveViews did not move the views in that case either.
        if (i > 0 && mPosition == 0)
            return;
        if (i < 0 && mPosition == mAdapter.getCount() - 1)
            return;

        // A drag of at least 200 px to the right shows the previous item: the right slot moves to
        // the front as the new left slot, and all slots are reloaded.
        if (i >= 200 && mPosition > 0) {
            mPosition--;
            View itemLayout = mViews.get(2);
            mViews.remove(2);
            mViews.add(0, (LinearLayout) itemLayout);
            defalutShow(true);
            return;
        }
        // A drag of at least 200 px to the left shows the next item, and the left slot is rotated
        // to the end.
        if (i <= -200 && mPosition < mAdapter.getCount() - 1) {
            mPosition++;
            View itemLayout = mViews.get(0);
            mViews.remove(0);
            mViews.add((LinearLayout) itemLayout);
            defalutShow(true);
            return;
        }
        // Shorter drags keep the position and only reset translations and scales, without
        // reloading.
        defalutShow(false);
    }

    /**
     * 初始显示
     */
    private void defalutShow(boolean isNeedReload) {

        // The listener is told the position on every layout, including snap-backs that did not
        // change it.
        if (listener != null) listener.getCurrentPage(mPosition);


        if (isNeedReload) {
            // Each slot's first child is saved for reuse before the slot is emptied. Visibility is
            // restored because the edge checks below may have hidden a slot earlier.
            for (LinearLayout itemLayout : mViews) {
                itemLayout.setVisibility(View.VISIBLE);
                View view = itemLayout.getChildAt(0);
                if (view != null)
                    mConvertViews.add(view);
                itemLayout.removeAllViews();
            }
        }


        final LinearLayout leftView = mViews.get(0);
        final LinearLayout centerView = mViews.get(1);
        final LinearLayout rightView = mViews.get(2);
        // With no adapter or no items, all three slots are hidden.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            leftView.setVisibility(View.GONE);
            centerView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            return;
        }

        if (mPosition == 0) {
            leftView.setVisibility(View.GONE);
        }
        if (mPosition == mAdapter.getCount() - 1) {
            rightView.setVisibility(GONE);
        }
        if (isNeedReload) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Each getView call takes a pooled view if one is left; the parent argument is null.
            View view = mAdapter.getView(mPosition, getConvertView(), null);
            view.setLayoutParams(params);
            centerView.addView(view);

            //提取左右的图片
            if (mPosition > 0) {
                View leftItem = mAdapter.getView(mPosition - 1, getConvertView(), null);
                leftItem.setLayoutParams(params);
                leftView.addView(leftItem);
            }
            if (mPosition < mAdapter.getCount() - 1) {
                View rightItem = mAdapter.getView(mPosition + 1, getConvertView(), null);
                rightItem.setLayoutParams(params);
                rightView.addView(rightItem);
            }
        }

        // Side slots sit one screen width minus the margin and the peek away. A 1080 px screen at
        // density 3 gives 1080 - 132 - 66 = 882 px to each side.
        float tranX = mWidth - mOffset - mPreOffset;
        leftView.setTranslationX(-tranX);
        rightView.setTranslationX(+tranX);
        centerView.setTranslationX(0);
        centerView.setScaleY(1f);
        // Neighbours are drawn at 80% height and the centered item at full height.
        rightView.setScaleY(0.8f);
        leftView.setScaleY(0.8f);

    }

    /**
     * 对于数据的缓存判断
     */
    private View getConvertView() {
        // Hands out pooled views first-in, first-out; a null result tells the adapter to create a
        // new view.
        if (mConvertViews.size() > 0) {
            View v = mConvertViews.get(0);
            mConvertViews.remove(0);
            return v;
        } else {
            return null;
        }
    }


    /**
     * offset is the movement since the last event and x the total drag since touch down. All three
     * slots follow the finger by offset, while the side slot being pulled in grows toward full
     * height.
     */
    private void moveViews(int offset, float x) {
        if (mAdapter == null)
            return;
        if (offset > 0 && mPosition == 0) {
            return;
        } else if (offset < 0 && mPosition == mAdapter.getCount() - 1) {
            return;
        }
        View firstView = mViews.get(0);
        View centerView = mViews.get(1);
        View lastView = mViews.get(2);
        centerView.setTranslationX(centerView.getTranslationX() + offset);
        if (x > 0 && x < 200) {
            lastView.setTranslationX(lastView.getTranslationX() + offset);
            firstView.setTranslationX(firstView.getTranslationX() + offset);
            // Dragging right enlarges the left slot from 0.8 toward 1.0 over the first 200 px; x =
            // 100 gives 0.9.
            firstView.setScaleY(0.8f + 0.2f * x / 200);
        } else if (x > 200) {
            lastView.setTranslationX(lastView.getTranslationX() + offset);
            firstView.setTranslationX(firstView.getTranslationX() + offset);
        } else if (x > -200) {
            lastView.setTranslationX(lastView.getTranslationX() + offset);
            firstView.setTranslationX(firstView.getTranslationX() + offset);
            // Dragging left enlarges the right slot the same way; x = -100 gives 0.8 + 0.1 = 0.9.
            lastView.setScaleY(0.8f - 0.2f * x / 200);
        } else {
            lastView.setTranslationX(lastView.getTranslationX() + offset);
            firstView.setTranslationX(firstView.getTranslationX() + offset);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mAdapter == null)
            return false;
        // With fewer than two items the view consumes no touches, so neither swiping nor the item
        // click works.
        if (mAdapter.getCount() < 2)
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                int offset = (int) (x - startX);
                startX = x;

                moveViews(offset, x - startDownX);
                break;
            case MotionEvent.ACTION_UP:

                float offX = event.getX() - startDownX;
                // A release at exactly the down position counts as a tap on the centered item; any
                // horizontal movement, even one pixel, is handled as a swipe.
                if (offX == 0) {
                    if (null != itemClickListener)
                        itemClickListener.ItemClick(mPosition);
                    return true;
                }
                Log.v("GalleryView", "offset:" + offX);
                endViews((int) offX);
                break;
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }
}
