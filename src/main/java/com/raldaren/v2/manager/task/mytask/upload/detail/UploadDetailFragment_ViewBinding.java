/*
 * Looks up the fragment's camera and gallery ImageViews and its picture RecyclerView under a given
 * root view. On unbind it sets all three fields back to null.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class UploadDetailFragment_ViewBinding implements Unbinder {
  private UploadDetailFragment target;

  /**
   * There is no single-argument constructor, so the caller must pass the fragment's inflated root
   * view as source.
   */
  @UiThread
  public UploadDetailFragment_ViewBinding(UploadDetailFragment target, View source) {
    this.target = target;

    target.shotImageView = Utils.findRequiredViewAsType(source, R.id.shot, "field 'shotImageView'", ImageView.class);
    // The layout id is spelled gallary, and the layout must use that exact id or the lookup
    // throws.
    target.galleryImageView = Utils.findRequiredViewAsType(source, R.id.gallary, "field 'galleryImageView'", ImageView.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.pic_area, "field 'picRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UploadDetailFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shotImageView = null;
    target.galleryImageView = null;
    target.picRecyclerView = null;
  }
}
