/*
 * Stand-in for nekocode's BadgeDrawable (cn.nekocode.badge, not served by the registry), written from the
 * app's calls: a red round badge with a number in white, built by Builder().type(TYPE_NUMBER).number(n).
 */
package cn.nekocode.badge;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BadgeDrawable extends Drawable {
    /** The badge shows a number. */
    public static final int TYPE_NUMBER = 1;

    private final String text;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    private BadgeDrawable(Builder builder) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        text = String.valueOf(builder.number);
        background.setColor(Color.rgb(0xCC, 0x00, 0x00));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        size = (int) (18 * density);
    }

    public static class Builder {
        private int number;

        /** The kind of badge; the number badge (TYPE_NUMBER) is the one drawn here. */
        public Builder type(int type) {
            // The argument is ignored here, so every badge is drawn as a number. In the library,
            // the type chooses between the number badge and its text badge kinds.
            return this;
        }

        public Builder number(int number) {
            this.number = number;
            return this;
        }

        public BadgeDrawable build() {
            return new BadgeDrawable(this);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.max(size, (int) textPaint.measureText(text) + size / 2);
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(new RectF(bounds), radius, radius, background);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
