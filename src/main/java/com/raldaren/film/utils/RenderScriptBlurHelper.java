package com.raldaren.film.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Gaussian blur through the platform's RenderScript intrinsic.
 */
public class RenderScriptBlurHelper {

    /**
     * The bitmap blurred with the given radius (clamped to RenderScript's 1..25), into itself
     * when canReuseInBitmap, else into a copy. Null when the bitmap is null or RenderScript
     * can't run here (it has no engine on some hosts), so callers keep what they had.
     */
    @SuppressWarnings("deprecation")
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap, Context context) {
        if (sentBitmap == null)
            return null;
        // With canReuseInBitmap the caller's own pixels are overwritten. Otherwise the copy is a
        // mutable ARGB_8888 bitmap, and the original stays untouched.
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            // U8_4 matches the four bytes per pixel of ARGB_8888.
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // The intrinsic accepts only radii from above 0 up to 25, so 40 becomes 25 and 0 or a
            // negative radius becomes 1.
            script.setRadius(Math.max(1, Math.min(25, radius)));
            script.setInput(input);
            script.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } catch (Throwable e) {
            return null;
        } finally {
            // The context is destroyed on every path, after a failure too, which frees its native
            // resources.
            if (rs != null)
                rs.destroy();
        }
    }
}
