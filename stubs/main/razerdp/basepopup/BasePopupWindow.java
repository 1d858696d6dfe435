/*
 * Stand-in for BasePopup's BasePopupWindow, the old (v2) API (razerdp.basepopup, not served by the registry
 * in that form), written from the app's BottomConfirmPop: the subclass makes its content view while the
 * popup is constructed (onCreateContentView, mostly through createPopupById), so its views exist right
 * after construction. showPopupWindow shows the content in the middle of the screen over the activity,
 * dimmed behind when setBlurBackgroundEnable(true), with the subclass's show animation; dismiss plays its
 * dismiss animation, then closes. A tap outside the content or the back button closes it too.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private static final long ANIMATION_DURATION = 300;

    private final Context context;
    private final FrameLayout container;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean blurBackground;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        contentView = onCreateContentView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        FrameLayout.LayoutParams frameParams = params == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(params);
        frameParams.gravity = Gravity.CENTER;
        container.addView(contentView, frameParams);
        contentView.setClickable(true);
        container.setOnClickListener(v -> dismiss());
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> dismissing = false);
    }

    /** The popup's content; called once, while the popup is constructed. */
    public abstract View onCreateContentView();

    /** Played on the content as it shows; null for none. */
    protected abstract Animation onCreateShowAnimation();

    /** Played on the content before it closes; null for none. */
    protected abstract Animation onCreateDismissAnimation();

    /** Inflates a layout for the content, keeping its root's layout size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, container, false);
    }

    /** True: the screen behind the popup is dimmed while it shows. */
    public void setBlurBackgroundEnable(boolean blurBackground) {
        this.blurBackground = blurBackground;
    }

    /** A scale from the content's centre: growing from nothing (in) or shrinking to nothing (out). */
    public Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f, to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ANIMATION_DURATION);
        animation.setFillAfter(!in);
        return animation;
    }

    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        Activity activity = activity(context);
        View parent = activity != null ? activity.getWindow().getDecorView() : container;
        container.setBackgroundColor(blurBackground ? Color.argb(0x99, 0, 0, 0) : Color.TRANSPARENT);
        contentView.clearAnimation();
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        contentView.startAnimation(animation);
        contentView.postDelayed(popupWindow::dismiss, animation.getDuration());
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
