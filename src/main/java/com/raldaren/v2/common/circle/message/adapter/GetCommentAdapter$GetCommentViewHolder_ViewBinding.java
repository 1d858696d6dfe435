/*
 * Connects the views of one comment row to the fields of a GetCommentAdapter.GetCommentViewHolder
 * and later clears them. The constructor finds each of the eight views by its resource id and
 * stores it in the matching holder field. unbind sets the same fields to null and drops its
 * reference to the holder, so one binding can be cleared only once.
 */
package com.raldaren.v2.common.circle.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class GetCommentAdapter$GetCommentViewHolder_ViewBinding implements Unbinder {
   private GetCommentAdapter.GetCommentViewHolder target;

   @UiThread
   public GetCommentAdapter$GetCommentViewHolder_ViewBinding(GetCommentAdapter.GetCommentViewHolder target, View source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing from the row or the view has another
      // type; the quoted field name goes into that error message.
      target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
      target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
      target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
      target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
      target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'", ImageView.class);
      target.replyImageView = Utils.findRequiredViewAsType(source, R.id.message_reply_image, "field 'replyImageView'", ImageView.class);
      target.fastReply = Utils.findRequiredViewAsType(source, R.id.fast_reply, "field 'fastReply'", TextView.class);
      target.reqoute = Utils.findRequiredViewAsType(source, R.id.reqoute, "field 'reqoute'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GetCommentAdapter.GetCommentViewHolder target = this.target;
      // The holder reference doubles as the "still bound" flag, so a second unbind throws instead
      // of silently clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.headImg = null;
      target.name = null;
      target.publishTime = null;
      target.content = null;
      target.reference = null;
      target.replyImageView = null;
      target.fastReply = null;
      target.reqoute = null;
   }
}
