/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview, not served by the registry).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The user confirmed: the index chosen on each wheel (0 for a wheel not shown); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
