/*
 * Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple.swipebacklayout, not served by the
 * registry), written from the app's SwipeBackActivity. Once the activity has started, its window content
 * is put in a layout that follows a finger dragged right (from the left edge when asked): the content
 * slides with it, with a shadow on its left, and the Delegate hears the slide. Let go past the threshold,
 * the content slides out and the Delegate's onSwipeBackLayoutExecuted runs; else it slides back and
 * onSwipeBackLayoutCancel runs. One window is drawn at a time here, so the WeChat-style movement of the
 * screen below and the navigation-bar overlap have nothing to change; their setters are accepted.
 */
package cn.bingoogolapple.swipebacklayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public class BGASwipeBackHelper {
    public interface Delegate {
        boolean isSupportSwipeBack();

        /** slideOffset: how far the content has slid, 0 to 1 of its width. */
        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge = true;
    private boolean needShowShadow = true;
    private boolean shadowAlphaGradient = true;
    private float threshold = 0.3f;
    private SwipeBackLayout layout;

    /**
     * The library expects BGASwipeBackHelper.init to be called from the Application before any
     * helper is made. This stub needs no such call: each helper registers its own lifecycle
     * callbacks instead.
     */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity started) {
                if (started == BGASwipeBackHelper.this.activity && layout == null) {
                    wrapContent();
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == BGASwipeBackHelper.this.activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    private void wrapContent() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout = new SwipeBackLayout(activity);
        layout.addView(content);
        decor.addView(layout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    /** True: a swipe starts only at the left edge of the screen; false: anywhere. */
    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyTrackingLeftEdge) {
        this.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        return this;
    }

    /** True: the shadow fades as the content slides out. */
    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        this.shadowAlphaGradient = shadowAlphaGradient;
        return this;
    }

    /** The part of the width (0 to 1) past which letting go closes the screen. */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        this.threshold = threshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        return this;
    }

    /** Whether the content is being dragged or is sliding. */
    public boolean isSliding() {
        return layout != null && layout.sliding;
    }

    /** Closes the screen after a swipe: the content has already slid out, so no closing animation. */
    public void swipeBackward() {
        hideKeyboard();
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** Closes the screen (the back button). */
    public void backward() {
        // The library follows finish() with its own backward transition animation. This stub keeps
        // the platform's default transition.
        hideKeyboard();
        activity.finish();
    }

    private void hideKeyboard() {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private final class SwipeBackLayout extends FrameLayout {
        private final int touchSlop;
        private final int edgeSize;
        private final GradientDrawable shadow;
        private float downX, downY;
        private boolean tracking;
        private boolean sliding;

        SwipeBackLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            float density = context.getResources().getDisplayMetrics().density;
            edgeSize = (int) (24 * density);
            shadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                    new int[]{Color.argb(0x60, 0, 0, 0), Color.TRANSPARENT});
            shadow.setBounds(0, 0, (int) (12 * density), 0);
        }

        private View content() {
            return getChildAt(0);
        }

        private boolean canSwipe() {
            return swipeBackEnable && delegate.isSupportSwipeBack() && content() != null;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    tracking = !sliding && canSwipe() && (!onlyTrackingLeftEdge || downX <= edgeSize);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX;
                    if (tracking && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                        sliding = true;
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!tracking) {
                return super.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX;
                    if (!sliding && dx > touchSlop) {
                        sliding = true;
                    }
                    if (sliding) {
                        slideTo(Math.max(0, Math.min(getWidth(), dx)));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    if (sliding) {
                        float offset = content().getTranslationX();
                        boolean close = event.getActionMasked() == MotionEvent.ACTION_UP
                                && getWidth() > 0 && offset / getWidth() >= threshold;
                        settle(close);
                    }
                    return true;
                default:
                    return true;
            }
        }

        private void slideTo(float x) {
            content().setTranslationX(x);
            invalidate();
            delegate.onSwipeBackLayoutSlide(getWidth() == 0 ? 0 : x / getWidth());
        }

        private void settle(final boolean close) {
            ValueAnimator animator = ValueAnimator.ofFloat(content().getTranslationX(), close ? getWidth() : 0);
            animator.setDuration(200);
            animator.addUpdateListener(a -> slideTo((Float) a.getAnimatedValue()));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    sliding = false;
                    if (close) {
                        delegate.onSwipeBackLayoutExecuted();
                    } else {
                        delegate.onSwipeBackLayoutCancel();
                    }
                }
            });
            animator.start();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View content = content();
            float x = content == null ? 0 : content.getTranslationX();
            if (needShowShadow && x > 0) {
                int width = shadow.getBounds().width();
                shadow.setBounds((int) x - width, 0, (int) x, getHeight());
                shadow.setAlpha(shadowAlphaGradient ? (int) (255 * (1 - x / Math.max(1, getWidth()))) : 255);
                shadow.draw(canvas);
            }
        }
    }
}
