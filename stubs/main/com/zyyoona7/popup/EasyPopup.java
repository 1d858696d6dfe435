/*
 * Stand-in for EasyPopup (com.zyyoona7.popup, not served by the registry), written from the app's calls:
 * EasyPopup.create().setContentView(context, layout)….apply() makes a popup of that layout (sized as its
 * root asks); showAtAnchorView places it against the anchor view by a vertical and a horizontal rule
 * (YGravity, XGravity) plus an offset, dimming the screen behind it when asked. With focus and outside
 * enabled, a touch outside it or the back button closes it.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class EasyPopup {
    /** Where the popup goes up and down, against the anchor. */
    public static final class YGravity {
        public static final int CENTER = 0;
        /** Above the anchor. */
        public static final int ABOVE = 1;
        /** Below the anchor. */
        public static final int BELOW = 2;
        /** Its top on the anchor's top. */
        public static final int ALIGN_TOP = 3;
        /** Its bottom on the anchor's bottom. */
        public static final int ALIGN_BOTTOM = 4;
    }

    /** Where the popup goes sideways, against the anchor. */
    public static final class XGravity {
        public static final int CENTER = 0;
        /** Left of the anchor. */
        public static final int LEFT = 1;
        /** Right of the anchor. */
        public static final int RIGHT = 2;
        /** Its left on the anchor's left. */
        public static final int ALIGN_LEFT = 3;
        /** Its right on the anchor's right. */
        public static final int ALIGN_RIGHT = 4;
    }

    private View contentView;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private PopupWindow popupWindow;
    private ColorDrawable dim;
    private ViewGroupOverlay dimmed;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        return this;
    }

    /** True: the popup takes focus (the back button closes it) and a touch outside it closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    /** True: the screen behind the popup is dimmed while it shows. */
    public EasyPopup setBackgroundDimEnable(boolean enable) {
        backgroundDimEnable = enable;
        return this;
    }

    public EasyPopup apply() {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        int width = params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, width, height, focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::clearDim);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        showAtAnchorView(anchor, yGravity, xGravity, 0, 0);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        if (popupWindow.isShowing()) {
            return;
        }
        View root = anchor.getRootView();
        int width = measured(popupWindow.getWidth(), root.getWidth());
        int height = measured(popupWindow.getHeight(), root.getHeight());
        contentView.measure(width, height);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int left = location[0], top = location[1];
        int anchorWidth = anchor.getWidth(), anchorHeight = anchor.getHeight();
        switch (yGravity) {
            case YGravity.ABOVE:
                top -= popupHeight;
                break;
            case YGravity.BELOW:
                top += anchorHeight;
                break;
            case YGravity.ALIGN_TOP:
                break;
            case YGravity.ALIGN_BOTTOM:
                top += anchorHeight - popupHeight;
                break;
            default:
                top += (anchorHeight - popupHeight) / 2;
                break;
        }
        switch (xGravity) {
            case XGravity.LEFT:
                left -= popupWidth;
                break;
            case XGravity.RIGHT:
                left += anchorWidth;
                break;
            case XGravity.ALIGN_LEFT:
                break;
            case XGravity.ALIGN_RIGHT:
                left += anchorWidth - popupWidth;
                break;
            default:
                left += (anchorWidth - popupWidth) / 2;
                break;
        }
        if (backgroundDimEnable && root instanceof ViewGroup) {
            dim = new ColorDrawable(Color.argb(0x80, 0, 0, 0));
            dim.setBounds(0, 0, root.getWidth(), root.getHeight());
            dimmed = ((ViewGroup) root).getOverlay();
            dimmed.add(dim);
        }
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, left + x, top + y);
    }

    /** The measure spec of one side of the popup: its fixed size, the whole screen, or at most the screen. */
    private static int measured(int size, int screen) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void clearDim() {
        if (dimmed != null) {
            dimmed.remove(dim);
            dimmed = null;
        }
    }
}
