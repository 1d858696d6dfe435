package com.raldaren.emilibrary.tools;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * Animations of the library's views.
 */
public class AnimTools {

    /**
     * Turns the pull-to-refresh arrow half a turn about its centre.
     */
    public static Animation rotateArraw(Context context) {
        // Pivots at half the view's own width and height. The arrow turns from 0 to 180 degrees
        // over 250 ms.
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(250);
        return rotate;
    }
}
