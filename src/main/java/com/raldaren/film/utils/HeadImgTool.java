package com.raldaren.film.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.raldaren.film.R;

/**
 * Loads a user's head picture from its URL (through the library's image loader and its file
 * cache) and hands it on as a bitmap, on the main thread.
 */
public abstract class HeadImgTool {

    /**
     * Shows the head at url in view, cut round; the default head while loading, when url is
     * empty or when loading fails.
     */
    public static void loadHeadImage(Context context, String url, final ImageView view) {
        // The default head is set first, so a reused view never keeps an earlier picture while
        // this one loads, or after an empty url returns early.
        view.setImageResource(R.drawable.welcome_head);
        if (url == null || url.length() == 0)
            return;
        // This one-off subclass sends both outcomes to this view and holds the view until loading
        // ends.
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
        // The library loader's two outcomes are passed on unchanged to this class's onComplete and
        // onFailed.
        new com.raldaren.emilibrary.tools.ImageTools() {
            @Override
            public void onLoadingComplete(Bitmap bitmap) {
                onComplete(bitmap);
            }

            @Override
            public void onLoadingFailed() {
                onFailed();
            }
        }.loadImageFile(context, url, null);
    }

    public abstract void onComplete(Bitmap bm);

    public abstract void onFailed();
}
