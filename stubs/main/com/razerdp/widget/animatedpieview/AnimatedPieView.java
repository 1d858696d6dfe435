/*
 * Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview, not served by the registry): the app
 * only binds it as a view and configures no pie, so it is a plain view that draws nothing of its own.
 */
package com.razerdp.widget.animatedpieview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedPieView extends View {
    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
