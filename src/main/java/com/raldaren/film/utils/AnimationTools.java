package com.raldaren.film.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.raldaren.film.custom.CoverView;

/**
 * The flying-icon transition between a task list and a task's detail: a copy of the film icon
 * moves between the two screens' positions while a cover hides and then uncovers the page.
 */
public abstract class AnimationTools {
    private static final long DURATION = 400;

    /**
     * Moves icon from (fromX, fromY) to (toX, toY) while the cover fades out; at the end both
     * the cover and the flying icon are hidden, so the page's own icon shows.
     */
    public static void startAnim(final CoverView cover, final View icon, int fromX, int fromY, int toX, int toY) {
        // Placed at the start before it is shown, so no frame draws the icon at its old spot.
        icon.setX(fromX);
        icon.setY(fromY);
        icon.setVisibility(View.VISIBLE);
        // The cover starts opaque and hides the page until it has faded.
        cover.setAlpha(1f);
        AnimatorSet set = new AnimatorSet();
        // All three run together for 400 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(icon, "x", fromX, toX),
                ObjectAnimator.ofFloat(icon, "y", fromY, toY),
                ObjectAnimator.ofFloat(cover, "alpha", 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                icon.setVisibility(View.INVISIBLE);
                cover.setVisibility(View.INVISIBLE);
                // Restored to 1 while hidden, so the cover is opaque the next time it is shown.
                cover.setAlpha(1f);
            }
        });
        set.start();
    }

    /**
     * Brings the cover back over the page, then calls onFinish (which leaves the screen).
     */
    public void revertAnim(CoverView cover) {
        // Made visible first, because startAnim leaves it invisible.
        cover.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(cover, "alpha", 0f, 1f);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only after the cover fully hides the page again.
                onFinish();
            }
        });
        animator.start();
    }

    /**
     * A subclass is needed only for revertAnim; startAnim is static.
     */
    public abstract void onFinish();
}
