/*
 * Attaches a function-row holder's name and detail text views by looking each one up by id in the
 * row view, and detaches them again on unbind.
 */
package com.raldaren.v2.filmmaker.my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class MyFunctionAdapter$MyFunctionViewHolder_ViewBinding implements Unbinder {
    private MyFunctionAdapter.MyFunctionViewHolder target;

    @UiThread
    public MyFunctionAdapter$MyFunctionViewHolder_ViewBinding(MyFunctionAdapter.MyFunctionViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // is not a TextView.
        target.funNameTextView = Utils.findRequiredViewAsType(view, R.id.fun_name, "field 'funNameTextView'", TextView.class);
        target.funDetailTextView = Utils.findRequiredViewAsType(view, R.id.fun_detail, "field 'funDetailTextView'", TextView.class);
    }


    @Override
    public void unbind() {
        MyFunctionAdapter.MyFunctionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before the fields makes a second unbind hit the check above.
        this.target = null;

        target.funNameTextView = null;
        target.funDetailTextView = null;
    }
}
