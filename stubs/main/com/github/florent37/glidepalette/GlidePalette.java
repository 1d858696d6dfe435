/*
 * Stand-in for GlidePalette (com.github.florent37.glidepalette, not served by the registry), written from
 * the app's one call: a Glide 4 request listener that, when the image is ready, works out its colour
 * palette (androidx Palette) and hands it to the callback. Glide then shows the image as usual.
 */
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class GlidePalette implements RequestListener<Drawable> {
    public interface CallBack {
        void onPaletteLoaded(@Nullable Palette palette);
    }

    private final List<CallBack> callBacks = new ArrayList<>();

    /** url: the address of the image whose request this listener joins; the palette comes from the image. */
    public static GlidePalette with(String url) {
        // The url is ignored here, so no palette is cached per address; GlidePalette uses the url
        // to cache the palette it generates for that image.
        return new GlidePalette();
    }

    /**
     * Names the swatch that views coloured by this palette would take. This stand-in only hands the whole
     * palette to its callbacks, so the choice changes nothing.
     */
    public GlidePalette use(int paletteProfile) {
        return this;
    }

    public GlidePalette intoCallBack(CallBack callBack) {
        callBacks.add(callBack);
        return this;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        Bitmap bitmap = toBitmap(resource);
        Palette palette = bitmap == null ? null : Palette.from(bitmap).generate();
        for (CallBack callBack : callBacks) {
            callBack.onPaletteLoaded(palette);
        }
        return false;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
