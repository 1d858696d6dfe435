package com.raldaren.emilibrary.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Image helpers: loading network images (kept in a file cache under the app's cache folder, so a
 * shown image also has a local path), decoding files at a reduced size, and cropping.
 * A loader instance reports on the main thread through onLoadingComplete or onLoadingFailed.
 */
public abstract class ImageTools {
    /**
     * The number of threads is fixed at three, so at most three fetches or decodes run at once and
     * any later loads wait in a queue.
     */
    private static final String TAG = "ImageTools";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    /**
     * Results are posted here because the callbacks touch views, and views may only be changed on
     * the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // The url each view last asked loadImage for; read and written on the main thread only.
    private static final Map<ImageView, String> SHOWN_URLS = new WeakHashMap<>();

    public abstract void onLoadingComplete(Bitmap bitmap);

    public abstract void onLoadingFailed();

    /**
     * A size of 0 decodes the image at its full size.
     */
    public void loadImageFile(Context context, String url, ImageView imageView) {
        loadImageFile(context, url, imageView, 0);
    }

    /**
     * Loads url (a network address or a local path); a size above 0 decodes it to fit a
     * size x size square.
     */
    public void loadImageFile(Context context, final String url, ImageView imageView, final int size) {
        // Only the application context is captured by the background task, so a queued load holds
        // no reference to the context that was passed in.
        final Context appContext = context.getApplicationContext();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                // This runs on a LOADER thread because getImgPath can block on the network.
                String path = getImgPath(appContext, url);
                // A path of null and a decode that returns null both end in onLoadingFailed.
                final Bitmap bitmap = path == null ? null
                        : size > 0 ? scaleBitmap(path, size, size) : BitmapFactory.decodeFile(path);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            onLoadingComplete(bitmap);
                        } else {
                            onLoadingFailed();
                        }
                    }
                });
            }
        });
    }

    public static void loadImage(Context context, final String url, final ImageView imageView) {
        // The url is recorded before the load starts, so a later call for the same view overwrites
        // it before this load's result arrives.
        SHOWN_URLS.put(imageView, url);
        new ImageTools() {
            @Override
            public void onLoadingComplete(Bitmap bitmap) {
                // A view reused for another url since this load began keeps the newer image.
                if (url.equals(SHOWN_URLS.get(imageView))) {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadingFailed() {
            }
        }.loadImageFile(context, url, imageView);
    }

    /**
     * Loads a head image and shows it round.
     */
    public static void loadImageIcon(Context context, String url, final ImageView imageView) {
        new ImageTools() {
            @Override
            public void onLoadingComplete(Bitmap bitmap) {
                // Each successful load makes a new round bitmap on the main thread.
                imageView.setImageBitmap(toRoundBitmap(bitmap));
            }

            @Override
            public void onLoadingFailed() {
            }
        }.loadImageFile(context, url, imageView);
    }

    /**
     * The local path of an image: a path is returned as it is; a network image is fetched into
     * the cache unless it is there already. Null when it can't be had. Blocks while fetching.
     */
    public static String getImgPath(Context context, String url) {
        // A null or empty url gives null, and no request is made.
        if (url == null || url.isEmpty()) {
            return null;
        }
        // Anything not starting with "http" (this also covers "https") is returned as a local
        // path, and it is not checked to exist.
        if (!url.startsWith("http")) {
            return url;
        }
        File dir = new File(context.getCacheDir(), "images");
        // The name is url.hashCode() in unsigned hex; for example, a hash of -1 gives
        // "ffffffff.jpg".
        File file = new File(dir, Integer.toHexString(url.hashCode()) + ".jpg");
        // Only a complete download is ever renamed to this name, so an existing file is used
        // without fetching again.
        if (file.exists()) {
            return file.getPath();
        }
        // The body is written to the ".part" file and renamed only after the whole stream is
        // copied. A download cut short therefore never looks like a cached image.
        File part = new File(dir, file.getName() + ".part");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            // A response that is not 2xx writes nothing and gives null.
            if (!response.isSuccessful()) {
                return null;
            }
            // If the folder can't be made, FileOutputStream throws and the catch returns null.
            dir.mkdirs();
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // If the rename fails, the result is null even though the bytes were downloaded.
            return part.renameTo(file) ? file.getPath() : null;
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "can't fetch " + url, e);
            return null;
        }
    }

    /**
     * A new name for a camera photo, e.g. IMG_20240131_081502.jpg.
     */
    public static String createPhotoFileName() {
        // A fixed locale keeps the digits ASCII whatever the device language is. The time itself
        // is in the device's time zone.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * Decodes the image file to fit within width x height, keeping its proportions.
     */
    public static Bitmap scaleBitmap(String path, int width, int height) {
        // A power-of-two reduction is decoded first, so a large file never needs its full pixels
        // in memory.
        Bitmap bitmap = decodeAtLeast(path, width, height);
        if (bitmap == null) {
            return null;
        }
        // For example, a 4000x3000 file fitted to 1000x1000 decodes at 2000x1500; the scale is
        // min(0.5, 0.667) = 0.5, which gives 1000x750.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // The image is never enlarged; a smaller one is returned exactly as decoded.
        if (scale >= 1) {
            return bitmap;
        }
        // Using Math.max(1, ...) keeps a very thin image from getting a side of 0, which
        // createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Decodes the image file to fit the screen.
     */
    public static Bitmap toBitmap(File file, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return scaleBitmap(file.getPath(), metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * A size x size square cut from the middle of the image file.
     */
    public static Bitmap toRectBitmap(String path, int size) {
        Bitmap bitmap = decodeAtLeast(path, size, size);
        if (bitmap == null) {
            return null;
        }
        // extractThumbnail scales the image until the square is filled, then cuts the centre out.
        return ThumbnailUtils.extractThumbnail(bitmap, size, size);
    }

    /**
     * The largest circle in the middle of the bitmap, transparent around it.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // For example, a 300x200 bitmap gives side 200 and a source rectangle that starts at left
        // 50, top 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle has to be drawn first: it is the mask that SRC_IN keeps the bitmap inside.
        // The new ARGB_8888 bitmap starts transparent, so the area outside the circle stays clear.
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + side, top + side), new Rect(0, 0, side, side), paint);
        return output;
    }

    /**
     * An image from the app's assets, or null.
     */
    public static Bitmap getImage(Context context, String name) {
        // A missing asset throws IOException and gives null. A file that can't be decoded gives
        // null from decodeStream.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Decodes with the largest power-of-two reduction that keeps both sides at least the given
     * size.
     */
    private static Bitmap decodeAtLeast(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding with only the bounds fills outWidth and outHeight without allocating any
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // An unreadable file or one that is not an image reports non-positive sizes.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // For example, 4000x3000 with a target of 1000x1000: halving gives 2000x1500, which still
        // fits, but halving again gives 1000x750, which is too short, so the sample stays at 2.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
