/*
 * Wraps a horizontal RecyclerView whose PagerSnapHelper settles scrolling on one item, and drives
 * it with a self-reposting autoPlay runnable. currentIndex is shared: the timer advances it, and
 * the scroll listener resets it to the snapped item after a swipe. Playing starts on attach, or
 * when an adapter is set while attached, and stops on detach, so the runnable stops posting once
 * the view is off screen.
 */
package com.xuejingkeji.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner: pages the adapter's items one at a time, side by side, settles a swipe on one item and,
 * while shown, moves on to the next item every few seconds, back to the first after the last.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Milliseconds between automatic steps.
     */
    static final long AUTO_PLAY_INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentIndex;
    private boolean playing;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Advances modulo the item count, so with 3 items the index runs 0, 1, 2, 0. With one
            // item or none, the runnable only reposts itself and waits for items.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                currentIndex = (currentIndex + 1) % adapter.getItemCount();
                recyclerView.smoothScrollToPosition(currentIndex);
            }
            // Reposting after every run keeps the timer going; removeCallbacks in stopPlay ends
            // the chain.
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // a swipe moves the banner too: the next automatic step goes on from where it settled
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(rv.getLayoutManager());
                    if (snapped != null) currentIndex = rv.getChildAdapterPosition(snapped);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        currentIndex = 0;
        // Restarting here resets the delay, so the first step after a new adapter comes a full
        // interval later.
        if (isAttachedToWindow()) startPlay();
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    private void startPlay() {
        // Removing any pending run first keeps at most one autoPlay chain queued.
        removeCallbacks(autoPlay);
        playing = true;
        postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    private void stopPlay() {
        playing = false;
        removeCallbacks(autoPlay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!playing) startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the playing flag along with the queued step, so the next attach starts a fresh
        // chain.
        stopPlay();
        super.onDetachedFromWindow();
    }
}
