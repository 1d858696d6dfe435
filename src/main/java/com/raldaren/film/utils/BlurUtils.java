package com.raldaren.film.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

/**
 * Blurs a snapshot of a view, for the frosted cover over a screen.
 */
public class BlurUtils {
    /**
     * The snapshot is shrunk by this factor before blurring: cheaper, and blurrier.
     */
    private static final int SCALE = 4;
    private static final int RADIUS = 6;

    /**
     * Puts a blurred snapshot of root into cover; nothing happens while root has no size.
     */
    public void startBlur(Activity activity, ImageView cover, View root) {
        Bitmap snapshot = loadBitmapFromView(root);
        if (snapshot == null)
            return;
        // Example: 1080 x 1920 becomes 270 x 480; Math.max keeps a side under 4 px at 1.
        Bitmap small = Bitmap.createScaledBitmap(snapshot,
                Math.max(1, snapshot.getWidth() / SCALE), Math.max(1, snapshot.getHeight() / SCALE), true);
        // FIT_XY stretches the small bitmap back over the whole cover.
        cover.setScaleType(ImageView.ScaleType.FIT_XY);
        cover.setImageBitmap(blur(small, RADIUS));
    }

    /**
     * The view drawn into a new bitmap of its size; null while it isn't laid out.
     */
    public Bitmap loadBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0)
            return null;
        // ARGB_8888 takes 4 bytes a pixel, so 1080 x 1920 needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A box blur of the given radius, run twice in each direction (close to a Gaussian), into a
     * new bitmap.
     */
    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        // A second buffer: each pass reads one array and writes the other.
        int[] tmp = new int[w * h];
        // Horizontal into tmp, then vertical back into pixels, so pixels holds the result after
        // each pair.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each pixel's channels over 2 * radius + 1 neighbours along one axis, edges
     * clamped.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        // Example: radius 6 averages 13 pixels.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            // The starting sum, for i = 0; the edge pixel is repeated for the part outside the
            // line.
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, clamp(i, length), w, horizontal)];
                // >>> for alpha, so the top bit doesn't sign-extend; the other channels are masked
                // after a signed shift.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates, so each pass can lower a channel by less than 1.
                out[index(line, i, w, horizontal)] =
                        ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // Slides the window: drops i - radius and adds i + radius + 1, ready for i + 1.
                int leaving = in[index(line, clamp(i - radius, length), w, horizontal)];
                int entering = in[index(line, clamp(i + radius + 1, length), w, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    /**
     * Repeats the edge pixel for indices outside 0..length-1.
     */
    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    /**
     * Horizontal lines are rows (line * w + i); vertical lines are columns, so i steps by w.
     */
    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
