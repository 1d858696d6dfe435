/*
 * Binds the task list and its refresh layout from the fragment's root view by id, and clears both
 * fields on unbind.
 */
package com.raldaren.v2.filmmaker.task.content;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("Duplicates")
public final class MyTask_ViewBinding implements Unbinder {
    private MyTask target;

    @UiThread
    public MyTask_ViewBinding(MyTask target, View source) {
        this.target = target;

        // The list is looked up under the list id; a missing or differently typed view throws here
        // and does not leave the field null.
        target.taskList = Utils.findRequiredViewAsType(source, R.id.list, "field 'taskList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyTask target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.taskList = null;
        target.refreshLayout = null;
    }
}
