/*
 * Draws a sliding bar under a carousel. The view's measured width is split into total equal slots,
 * and setIndex places a single child bar one slot wide at the slot for the given index. Width is
 * read lazily from getMeasuredWidth, so calls made before layout see zero and retry on the next
 * call.
 */
package com.raldaren.film.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.raldaren.film.R;
import com.raldaren.film.utils.ResourseUtils;

/**
 * 轮播图下方的小指示标
 */
public class GalleryIndex extends LinearLayout {


    private int width;       //控件宽度
    private float perWidth;  //每个块的宽度
    private int total;       //总数量
    private Context context;

    public GalleryIndex(Context context) {
        this(context, null);
    }

    public GalleryIndex(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryIndex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ResourseUtils.setBackgroundWithDrawable(context,this, R.drawable.gallery_index_bg);
    }

    /*
            设置自己的总数量
         */
    public void setTotal(int total) {
        // Cached only once non-zero; a zero measurement is retried on the next call.
        if (width == 0) {
            width = getMeasuredWidth();
        }
        // Zero hides the indicator and leaves the previous total and perWidth unchanged.
        if (total == 0) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            this.total = total;
            // Example: width 1080 and total 4 gives perWidth 270.0.
            perWidth = (float) width / total;   //需要除以长度
        }
    }

    public void setIndex(int index) {

        // Measures again here because setTotal may have run before layout; perWidth is recomputed
        // only when a total is known.
        if (width == 0) {
            width = getMeasuredWidth();
            if (total != 0) {
                perWidth = (float) width / total;
            }
        }

        // Each call clears the old bar, so at most one child exists.
        this.removeAllViews();
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams((int) perWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout lineShow = new LinearLayout(context);
        ResourseUtils.setBackgroundWithDrawable(context,lineShow,R.drawable.gallery_index_fg);

        // The left margin shifts the bar by index slots: with perWidth 270.0 and index 2 it starts
        // at 540 px. The int casts truncate, so 1080 / 7 ≈ 154.29 gives a width of 154.
        p.setMargins((int) (perWidth * index), 0, 0, 0);
        lineShow.setLayoutParams(p);
        this.addView(lineShow);

    }
}
