/*
 * Stand-in for NineGridImageView's NineGridImageViewAdapter (com.jaeger.ninegridimageview, not served by the
 * registry): how the grid shows each image and what a tap on one does.
 */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {
    /** Shows item t in the cell's image view. */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /** The user tapped the image at index of list. */
    protected void onItemImageClick(Context context, ImageView imageView, int index, List<T> list) {
    }

    /** The view of one cell. */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
