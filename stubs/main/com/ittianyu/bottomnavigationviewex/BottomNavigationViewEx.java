/*
 * Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex, not served by the registry): the
 * material 1.2.1 BottomNavigationView with the three switches the app calls, mapped onto that view's own
 * settings (label visibility, item translation, active label text appearance).
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {
    private int activeAppearance = -1;
    private int inactiveAppearance;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** False: the selected item's label keeps the size of the others (no growing label). */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (!enable && activeAppearance == -1) {
            activeAppearance = getItemTextAppearanceActive();
            inactiveAppearance = getItemTextAppearanceInactive();
            int same = inactiveAppearance != 0 ? inactiveAppearance
                    : com.google.android.material.R.style.TextAppearance_MaterialComponents_Caption;
            setItemTextAppearanceInactive(same);
            setItemTextAppearanceActive(same);
        } else if (enable && activeAppearance != -1) {
            setItemTextAppearanceInactive(inactiveAppearance);
            setItemTextAppearanceActive(activeAppearance);
            activeAppearance = -1;
        }
        return this;
    }

    /** False: every item shows its label; true: only the selected one does. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** False: the selected item doesn't move sideways. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }
}
