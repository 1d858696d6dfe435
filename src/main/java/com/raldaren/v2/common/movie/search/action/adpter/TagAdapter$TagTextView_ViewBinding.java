/*
 * Connects and releases the title TextView of a TagAdapter.TagTextView holder. The constructor
 * looks up the view with id title in source and assigns it, failing when it is absent or of
 * another type. unbind then clears both the stored holder and its field.
 */
package com.raldaren.v2.common.movie.search.action.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class TagAdapter$TagTextView_ViewBinding implements Unbinder {
    private TagAdapter.TagTextView target;

    @UiThread
    public TagAdapter$TagTextView_ViewBinding(TagAdapter.TagTextView target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TagAdapter.TagTextView target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTextView = null;
    }

}
