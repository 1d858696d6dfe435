package com.raldaren.film.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager of zoomable photos. A pinch in a photo can leave the pager with a pointer it no longer
 * tracks, and the platform then throws from the touch handling; such a gesture is dropped
 * instead of closing the screen.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The platform's touch handling throws IllegalArgumentException for a pointer it no longer
        // tracks.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the gesture with the photo instead of crashing.
            return false;
        }
    }
}
