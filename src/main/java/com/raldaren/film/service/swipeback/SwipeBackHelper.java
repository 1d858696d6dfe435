package com.raldaren.film.service.swipeback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Swipe-back for the film screens: a drag that starts at the screen's left edge slides the page
 * to the right, and releasing it far enough closes the activity. Each activity calls onCreate,
 * onPostCreate (after its content is set) and onDestroy, and tunes its page through
 * getCurrentPage.
 */
public class SwipeBackHelper {
    /**
     * Each entry holds its activity and layer until onDestroy removes it.
     */
    private static final Map<Activity, SwipeBackPage> sPages = new HashMap<>();

    public static void onCreate(Activity activity) {
        // A second call replaces the page; a layer that is already attached stays in the window.
        sPages.put(activity, new SwipeBackPage(activity));
    }

    /**
     * The page onCreate registered for activity.
     */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = sPages.get(activity);
        // Fails at once instead of returning null, so a missing onCreate call shows up where the
        // page is used.
        if (page == null)
            throw new IllegalStateException("SwipeBackHelper.onCreate was not called for " + activity);
        return page;
    }

    /**
     * Puts the swipe layer between the window and the activity's content.
     */
    public static void onPostCreate(Activity activity) {
        // Must follow setContentView: attach moves the decor's first child, which exists only once
        // the content is set.
        getCurrentPage(activity).attach();
    }

    public static void onDestroy(Activity activity) {
        sPages.remove(activity);
    }

    /**
     * One activity's swipe settings and layer.
     */
    public static class SwipeBackPage {
        private final Activity mActivity;
        private final SwipeBackLayout mLayout;
        private boolean mEnable = true;
        /**
         * Defaults: a drag may start in the left 10% of the width and closes the activity past
         * half of it.
         */
        private float mEdgePercent = 0.1f;
        private float mClosePercent = 0.5f;
        /**
         * Black at alpha 0x99 (153 of 255).
         */
        private int mScrimColor = 0x99000000;

        SwipeBackPage(Activity activity) {
            mActivity = activity;
            mLayout = new SwipeBackLayout(activity, this);
        }

        public SwipeBackPage setSwipeBackEnable(boolean enable) {
            mEnable = enable;
            return this;
        }

        /**
         * How much of the screen width, from the left edge, a drag may start in.
         */
        public SwipeBackPage setSwipeEdgePercent(float percent) {
            mEdgePercent = percent;
            return this;
        }

        /**
         * The colour drawn left of the sliding page, fading as it slides; 0 for none.
         */
        public SwipeBackPage setScrimColor(int color) {
            mScrimColor = color;
            return this;
        }

        /**
         * How much of the screen width the page must be dragged to close on release.
         */
        public SwipeBackPage setClosePercent(float percent) {
            mClosePercent = percent;
            return this;
        }

        void attach() {
            ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
            // Already attached, or no content yet: returning here means a repeated call has no
            // effect.
            if (mLayout.getParent() != null || decor.getChildCount() == 0)
                return;
            View content = decor.getChildAt(0);
            // The content must leave the decor before it can be added to the layer, since a view
            // has one parent.
            decor.removeView(content);
            mLayout.addView(content);
            // The layer takes the content's place, so it sees every touch before the content does.
            decor.addView(mLayout);
        }
    }

    private static class SwipeBackLayout extends FrameLayout {
        private final SwipeBackPage mPage;
        private final int mTouchSlop;
        private float mDownX;
        private float mDownY;
        private boolean mTracking;
        private boolean mDragging;

        SwipeBackLayout(Context context, SwipeBackPage page) {
            super(context);
            mPage = page;
            // A move smaller than the platform's slop still counts as a tap.
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setWillNotDraw(false);
        }

        private View content() {
            return getChildCount() > 0 ? getChildAt(0) : null;
        }

        /**
         * Follows a gesture until it turns into a drag: it has to start within the edge and then
         * move right more than it moves up or down.
         */
        private void track(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    // Example: with a 1080 px width and 0.1, a drag must start at x <= 108.
                    mTracking = mPage.mEnable && content() != null && mDownX <= getWidth() * mPage.mEdgePercent;
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - mDownX;
                    // Becomes a drag only on a rightward move past the slop that is larger than
                    // the vertical move; only up or cancel ends it.
                    if (mTracking && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY))
                        mDragging = true;
                    break;
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            track(ev);
            // Returning true takes the gesture from the child: the child gets ACTION_CANCEL and
            // later events come to onTouchEvent.
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mDragging) {
                // Reached when nothing under the finger took the touch.
                track(ev);
                if (!mDragging)
                    return mTracking;
            }
            // Never null here: mDragging needs mTracking, and mTracking needs content.
            View content = content();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Clamped at 0 so the page never slides left of its place.
                    content.setTranslationX(Math.max(0, ev.getX() - mDownX));
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    // A cancel always springs back; an up closes from half the width by default
                    // (540 of 1080 px).
                    boolean close = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationX() >= getWidth() * mPage.mClosePercent;
                    settle(content, close);
                    break;
            }
            return true;
        }

        private void settle(final View content, final boolean close) {
            // Slides to the full width to close, or back to 0.
            ValueAnimator animator = ValueAnimator.ofFloat(content.getTranslationX(), close ? getWidth() : 0);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    content.setTranslationX((Float) animation.getAnimatedValue());
                    invalidate();
                }
            });
            if (close) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // finish runs only after the page has slid out; the 0, 0 transition keeps
                        // a system animation from playing on top.
                        mPage.mActivity.finish();
                        mPage.mActivity.overridePendingTransition(0, 0);
                    }
                });
            }
            animator.start();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            View content = content();
            if (content != null && mPage.mScrimColor != 0 && content.getTranslationX() > 0) {
                // The share of the width still covered: at 270 of 1080 px, 0.75 of the scrim's
                // alpha remains.
                float left = 1 - content.getTranslationX() / getWidth();
                // With the default alpha of 153, that gives 114.
                int alpha = (int) (Color.alpha(mPage.mScrimColor) * left);
                canvas.save();
                // Only the strip the page has uncovered, left of it, is tinted.
                canvas.clipRect(0, 0, content.getTranslationX(), getHeight());
                // The faded alpha over the colour's own RGB.
                canvas.drawColor((alpha << 24) | (mPage.mScrimColor & 0xffffff));
                canvas.restore();
            }
            // Children are drawn after the scrim, so the page stays on top of it.
            super.dispatchDraw(canvas);
        }
    }
}
