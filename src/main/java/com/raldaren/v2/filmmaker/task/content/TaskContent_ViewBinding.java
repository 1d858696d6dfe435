/*
 * Binds a sliding tab indicator and a ViewPager from the root view to the screen's fields, and
 * clears both fields on unbind.
 */
package com.raldaren.v2.filmmaker.task.content;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.flyco.tablayout.SlidingTabLayout;

@SuppressWarnings("Duplicates")
public final class TaskContent_ViewBinding implements Unbinder {
    private TaskContent target;

    @UiThread
    public TaskContent_ViewBinding(TaskContent target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SlidingTabLayout.class);
        // The pager's id name differs from the field name content, so renaming either one means
        // updating this lookup.
        target.content = Utils.findRequiredViewAsType(source, R.id.contentViewpager, "field 'content'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TaskContent target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.indicator = null;
        target.content = null;
    }
}
