/*
 * Shows a list of tasks in a RecyclerView, each task being a map from string keys to text. Each
 * row is inflated from one item layout and its views are bound by ButterKnife in the holder. The
 * row is then filled with the map's taskName and taskContent values. A tap on the row's content
 * area reports the row position to whatever listener was given to setListener.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;

import java.util.List;
import java.util.Map;

public class CreateTaskAdapter extends RecyclerView.Adapter<CreateTaskAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference and read on every bind and count, so changes to this list show up only
     * when the adapter is notified.
     */
    private List<Map<String, String>> taskItems;
    private OnRItemClickListener listener;

    public void setListener(OnRItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRItemClickListener {
        void onClick(int position);
    }

    public CreateTaskAdapter(List<Map<String, String>> taskItems, Context context) {
        this.taskItems = taskItems;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_create_task, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A map without one of the two keys yields null, which is handed to setText as it is.
        Map<String, String> task = taskItems.get(position);
        holder.tvTakName.setText(task.get("taskName"));
        holder.tvContent.setText(task.get("taskContent"));
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the row are ignored.
                if (listener != null) {
                    // Passes the position captured when this row was last bound, not one looked up
                    // at click time.
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return taskItems.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTakName)
        TextView tvTakName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView through the generated binding class,
            // so they are set before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
