/*
 * Base for RecyclerView adapters that inflate one row layout for every item and pass each bound
 * row to the subclass's convert. It keeps the RecyclerView it is attached to for two uses:
 * tracking whether that list is scrolling, and turning a tapped row back into a position. The
 * click listener is read at tap time, so it can be set before or after rows are bound.
 */
package com.raldaren.film.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over one row layout: each row is a BaseRecyclerHolder filled by convert, which is
 * told whether the list is scrolling. A tap reports the row's position in the RecyclerView, so a
 * wrapping adapter's header rows count.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private final Context context;
    private final List<T> list;
    private final int itemLayoutId;
    /**
     * False only while the list is idle; convert receives the value it has when the row is bound.
     */
    private boolean isScrolling;
    private OnItemClickListener listener;
    private RecyclerView recyclerView;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Any state other than idle sets isScrolling, so both dragging and settling count as
        // scrolling.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return BaseRecyclerHolder.getRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        convert(holder, list.get(position), position, isScrolling);
        // A fresh listener replaces the old one on every bind, so a recycled row reports its
        // current position and not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set or the adapter is not yet attached.
                if (listener != null && recyclerView != null) {
                    // The position is looked up at tap time, not taken from the bind, because the
                    // bound position can go stale when items move without a rebind.
                    listener.onItemClick(recyclerView, v, recyclerView.getChildAdapterPosition(v));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);
}
