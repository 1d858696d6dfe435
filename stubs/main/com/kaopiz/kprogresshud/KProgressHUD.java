/*
 * Stand-in for KProgressHUD (com.kaopiz.kprogresshud, not served by the registry), written from the app's
 * calls: a small dark box in the middle of the screen with a spinner (SPIN_INDETERMINATE) or a progress bar
 * (BAR_DETERMINATE, 0 to the max progress), a label and a details line. Label and progress can change while
 * it shows.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds one Dialog only when show is first called: a centered, rounded box at 0xCC black with a
 * ProgressBar, a label and a details TextView. Setters only store values until that dialog exists;
 * after that, updateViews writes them to the views, hiding a null label or details line. The style
 * is read only when the dialog is built, so setStyle after the first show changes nothing on
 * screen. Progress and max are written only in BAR_DETERMINATE.
 */
public class KProgressHUD {
    /**
     * This stub has only two styles; the library also offers PIE_DETERMINATE and
     * ANNULAR_DETERMINATE.
     */
    public enum Style {
        SPIN_INDETERMINATE,
        BAR_DETERMINATE
    }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private String details;
    private boolean cancellable = true;
    private int maxProgress = 100;
    private int progress;
    private Dialog dialog;
    private ProgressBar bar;
    private TextView labelView;
    private TextView detailsView;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        updateViews();
        return this;
    }

    public KProgressHUD setDetailsLabel(String details) {
        this.details = details;
        updateViews();
        return this;
    }

    /** Whether the back button closes it. */
    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        if (dialog != null) {
            dialog.setCancelable(cancellable);
        }
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        updateViews();
        return this;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        updateViews();
    }

    public KProgressHUD show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        updateViews();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    private void updateViews() {
        if (dialog == null) {
            return;
        }
        labelView.setText(label);
        labelView.setVisibility(label == null ? View.GONE : View.VISIBLE);
        detailsView.setText(details);
        detailsView.setVisibility(details == null ? View.GONE : View.VISIBLE);
        if (style == Style.BAR_DETERMINATE) {
            bar.setMax(maxProgress);
            bar.setProgress(progress);
        }
    }

    private Dialog createDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        Dialog hud = new Dialog(context);
        hud.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hud.setCancelable(cancellable);
        hud.setCanceledOnTouchOutside(false);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xCC, 0, 0, 0));
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        if (style == Style.BAR_DETERMINATE) {
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(false);
            box.addView(bar, new LinearLayout.LayoutParams((int) (120 * density),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            bar = new ProgressBar(context);
            bar.setIndeterminate(true);
            box.addView(bar);
        }
        labelView = text(box, 16);
        detailsView = text(box, 13);

        hud.setContentView(box);
        Window window = hud.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.CENTER);
        }
        return hud;
    }

    private TextView text(LinearLayout box, int sizeSp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, (int) (8 * context.getResources().getDisplayMetrics().density), 0, 0);
        box.addView(view);
        return view;
    }
}
