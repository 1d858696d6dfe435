/*
 * Connects the views of one praise row to the fields of a GetPraiseAdapter.GetPraiseViewHolder and
 * clears them again. The constructor finds four views by resource id. unbind nulls those fields
 * and drops the holder, so it can run only once per binding.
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

public class GetPraiseAdapter$GetPraiseViewHolder_ViewBinding implements Unbinder {
   private GetPraiseAdapter.GetPraiseViewHolder target;

   @UiThread
   public GetPraiseAdapter$GetPraiseViewHolder_ViewBinding(GetPraiseAdapter.GetPraiseViewHolder target, View source) {
      this.target = target;

      // A missing id or a view of another type makes this lookup fail, naming the field in the
      // error.
      target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'",
          ImageView.class);
      target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
          TextView.class);
      target.reference = Utils.findRequiredViewAsType(source, R.id.reference, "field 'reference'",
          ImageView.class);
      target.fastReply = Utils.findRequiredViewAsType(source, R.id.fast_reply, "field 'fastReply'",
          TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GetPraiseAdapter.GetPraiseViewHolder target = this.target;
      // A cleared holder reference marks the binding as already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.headImg = null;
      target.content = null;
      target.reference = null;
      target.fastReply = null;
   }
}
