/*
 * Binds twelve view fields of the circle post view holder to views in its item layout, and clears
 * them again on unbind. The constructor keeps the holder and fills each field through
 * Utils.findRequiredViewAsType, which throws if the id is missing from the view or the view has
 * another type. The unbind method nulls the same fields and works only once per instance.
 */
package com.raldaren.v2.common.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.jaeger.ninegridimageview.NineGridImageView;

// Looked up by ButterKnife through the holder's class name plus "_ViewBinding".
public final class ItemAdapter$CircleContentItem_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null means the bindings are already cleared.
     */
    private ItemAdapter.CircleContentItem target;

    @UiThread
    public ItemAdapter$CircleContentItem_ViewBinding(ItemAdapter.CircleContentItem target, View view) {
        // Keeping the holder here is what lets unbind later reach the same fields it sets below.
        this.target = target;
        target.avatarImageView = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatarImageView'", ImageView.class);
        target.user = Utils.findRequiredViewAsType(view, R.id.user, "field 'user'", TextView.class);
        target.time = Utils.findRequiredViewAsType(view, butterknife.R.id.time, "field 'time'", TextView.class);
        target.etv = Utils.findRequiredViewAsType(view, R.id.etv, "field 'etv'", TextView.class);
        target.thumbUp = Utils.findRequiredViewAsType(view, R.id.thumb_up, "field 'thumbUp'", ImageView.class);
        target.viewText = Utils.findRequiredViewAsType(view, R.id.view_text, "field 'viewText'", TextView.class);
        target.commentText = Utils.findRequiredViewAsType(view, R.id.comment_text, "field 'commentText'", TextView.class);
        target.thumbText = Utils.findRequiredViewAsType(view, R.id.thumb_text, "field 'thumbText'", TextView.class);
        target.identityLabel = Utils.findRequiredViewAsType(view, R.id.identity_label, "field 'identityLabel'", TextView.class);
        target.forceTopLabel = Utils.findRequiredViewAsType(view, R.id.force_top_label, "field 'forceTopLabel'", TextView.class);
        // The class literal carries no type argument, so the String element type of this grid
        // comes only from the holder's declaration.
        target.picture = Utils.findRequiredViewAsType(view, R.id.picture, "field 'picture'", NineGridImageView.class);
        target.tagTextView = Utils.findRequiredViewAsType(view, R.id.out_tag, "field 'tagTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemAdapter.CircleContentItem target = this.target;
        // A second unbind throws instead of passing silently, so a double release shows up at
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes any later call hit the check above.
        this.target = null;
        target.avatarImageView = null;
        target.user = null;
        target.time = null;
        target.etv = null;
        target.thumbUp = null;
        target.viewText = null;
        target.commentText = null;
        target.thumbText = null;
        target.identityLabel = null;
        target.forceTopLabel = null;
        target.picture = null;
        target.tagTextView = null;
    }
}
