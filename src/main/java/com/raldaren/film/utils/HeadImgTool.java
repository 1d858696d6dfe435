package com.raldaren.film.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raldaren.film.R;

/**
 * Loads a user's head picture from its URL and hands it on as a bitmap.
 */
public abstract class HeadImgTool {

    /**
     * Shows the head at url in view, cut round; the default head while loading, when url is
     * empty or when loading fails.
     */
    public static void loadHeadImage(Context context, String url, final ImageView view) {
        view.setImageResource(R.drawable.welcome_head);
        if (url == null || url.length() == 0)
            return;
        new HeadImgTool() {
            @Override
            public void onComplete(Bitmap bm) {
                view.setImageBitmap(ImageTools.toRoundBitmap(bm));
            }

            @Override
            public void onFailed() {
                view.setImageResource(R.drawable.welcome_head);
            }
        }.loadHeadImage(context, url);
    }

    /**
     * Fetches url; onComplete gets the bitmap, or onFailed is called.
     */
    public void loadHeadImage(Context context, String url) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                onComplete(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public abstract void onComplete(Bitmap bm);

    public abstract void onFailed();
}
