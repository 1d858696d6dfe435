/*
 * Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry), written from the app's
 * calls: NewbieGuide.with(activity).setLabel(label).addGuidePage(page)….show() lays the pages one after the
 * other over the activity's screen on a dim background; a tap shows the next page, and after the last the
 * guide goes away. A guide is shown once per label: the label is remembered in shared preferences.
 */
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    private static final String PREFERENCES = "NewbieGuide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The guide's name: a guide whose label was shown before is not shown again. */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            if (pages.isEmpty() || preferences.getBoolean(label, false)) {
                return;
            }
            preferences.edit().putBoolean(label, true).apply();
            final ViewGroup content = activity.findViewById(android.R.id.content);
            final FrameLayout overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
            overlay.setClickable(true);
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            final int[] current = {0};
            showPage(overlay, 0);
            overlay.setOnClickListener(v -> {
                current[0]++;
                if (current[0] < pages.size()) {
                    showPage(overlay, current[0]);
                } else {
                    content.removeView(overlay);
                }
            });
        }

        private void showPage(FrameLayout overlay, int index) {
            overlay.removeAllViews();
            View page = LayoutInflater.from(activity).inflate(pages.get(index).getLayoutRes(), overlay, false);
            overlay.addView(page);
        }
    }
}
