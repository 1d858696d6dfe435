/*
 * Shows one row per AdverList group. Each row has a header with the group's type name and resource
 * count, up to three preview lines with cinema name and daily price, and a clickable block that
 * opens AdverTypeCinemaList for the whole group. onCreateViewHolder wires the click once per
 * holder and resolves the row at click time. onBindViewHolder refreshes text, visibility and
 * padding on every bind, because holders are recycled between groups. The list is held by
 * reference and replaced only through setResourceList.
 */
package com.raldaren.v2.resources.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.AdverTypeCinemaList;
import com.raldaren.v2.resources.entity.AdverList;
import com.raldaren.v2.resources.entity.Advertisement;

import java.io.Serializable;
import java.util.List;

public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ViewHolder> {

    /**
     * Backing data: row i shows resourceList.get(i), and getItemCount returns its size, so the
     * list must not be null once the adapter is attached.
     */
    private List<AdverList> resourceList;


    /**
     * Caches the views of item_resource_detail: the header text, the clickable block, and three
     * fixed preview slots, each with a container, a cinema name and a price.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View resourceView;

        TextView adverType;

        LinearLayout adver_type_list_click;

        LinearLayout adver_type_cinema_list1;
        TextView cinema_name_item1;
        TextView adver_price_item1;

        LinearLayout adver_type_cinema_list2;
        TextView cinema_name_item2;
        TextView adver_price_item2;

        LinearLayout adver_type_cinema_list3;
        TextView cinema_name_item3;
        TextView adver_price_item3;

        /**
         * Every view is looked up once here, so binding only sets text and visibility and never
         * searches the tree again.
         */
        public ViewHolder(View view) {
            super(view);
            resourceView = view;
            adverType = view.findViewById(R.id.adver_type);

            adver_type_list_click = view.findViewById(R.id.adver_type_list_click);

            adver_type_cinema_list1 = view.findViewById(R.id.adver_type_cinema_list1);
            cinema_name_item1 = view.findViewById(R.id.cinema_name_item1);
            adver_price_item1 = view.findViewById(R.id.adver_price_item1);

            adver_type_cinema_list2 = view.findViewById(R.id.adver_type_cinema_list2);
            cinema_name_item2 = view.findViewById(R.id.cinema_name_item2);
            adver_price_item2 = view.findViewById(R.id.adver_price_item2);

            adver_type_cinema_list3 = view.findViewById(R.id.adver_type_cinema_list3);
            cinema_name_item3 = view.findViewById(R.id.cinema_name_item3);
            adver_price_item3 = view.findViewById(R.id.adver_price_item3);
        }
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show up after the
     * RecyclerView is notified.
     */
    public ResourceAdapter(List<AdverList> resourceList) {
        this.resourceList = resourceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_detail, parent, false);

        /**
         * 创建ViewHolder
         */
        final ViewHolder holder = new ViewHolder(view);

        /**
         * 设置点击事件，用作跳转
         */
        holder.adver_type_list_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured here, because
                // the same holder is later rebound to other groups.
                int position = holder.getAdapterPosition();
                AdverList adverList = resourceList.get(position);
                Intent intent = new Intent(parent.getContext(), AdverTypeCinemaList.class);
                intent.putExtra("adver_type", adverList.getTypeName());
                intent.putExtra("typeId", adverList.getTypeId());
                // The list travels as a Serializable extra, so the runtime list object must
                // implement Serializable (an ArrayList does).
                intent.putExtra("list", (Serializable) adverList.getList());
                parent.getContext().startActivity(intent);
            }
        });

        return holder;
    }

    /**
     * 设置适配器里面的值
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdverList adver = resourceList.get(position);
        // A null list counts as 0, so the text never fails on a missing list. For example, four
        // resources give the type name followed by "（4个资源）", even though only three are previewed.
        holder.adverType.setText(adver.getTypeName() + "（" + (adver.getList() == null ? 0 : adver.getList().size()) + "个资源）");
        /**
         * 设置资源详细列表
         */
        List<Advertisement> list = adver.getList();
        if (list != null && list.size() > 0) {
            holder.adver_type_list_click.setVisibility(View.VISIBLE);
            Advertisement advertisement;
            // Only the first three entries fill slots, and index 3 ends the loop. Index 0 first
            // hides slots 2 and 3, so a recycled holder does not keep stale slots. With two
            // entries, slot 2 is shown again at i == 1 and slot 3 stays hidden.
            for (int i = 0; i < list.size(); i++) {
                advertisement = list.get(i);
                if (i == 0) {
                    holder.adver_type_cinema_list1.setVisibility(View.VISIBLE);
                    holder.adver_type_cinema_list2.setVisibility(View.GONE);
                    holder.adver_type_cinema_list3.setVisibility(View.GONE);
                    holder.cinema_name_item1.setText((i + 1) + "." + advertisement.getCinema());
                    // The price gets one decimal in the default locale, followed by a per-day
                    // suffix. For example, 12.5 is shown as "12.5/天".
                    holder.adver_price_item1.setText(String.format("%.1f", advertisement.getPrice()) + "/天");
                    // Slot 2 has no bottom padding while it is hidden, and it gets 9 px below it
                    // when a second entry fills it.
                    holder.adver_type_cinema_list2.setPadding(0, 0, 0, 0);
                } else if (i == 1) {
                    holder.adver_type_cinema_list2.setVisibility(View.VISIBLE);
                    holder.adver_type_cinema_list3.setVisibility(View.GONE);
                    holder.adver_type_cinema_list2.setPadding(0, 0, 0, 9);
                    holder.cinema_name_item2.setText((i + 1) + "." + advertisement.getCinema());
                    holder.adver_price_item2.setText(String.format("%.1f", advertisement.getPrice()) + "/天");
                } else if (i == 2) {
                    holder.adver_type_cinema_list3.setVisibility(View.VISIBLE);
                    holder.cinema_name_item3.setText((i + 1) + "." + advertisement.getCinema());
                    holder.adver_price_item3.setText(String.format("%.1f", advertisement.getPrice()) + "/天");
                } else if (i == 3) {
                    break;
                }
            }
        } else {
            // An empty or null list hides the whole clickable preview block. A non-empty list
            // shows it again above.
            holder.adver_type_list_click.setPadding(0, 0, 0, 0);
            holder.adver_type_cinema_list1.setPadding(0, 0, 0, 0);
            holder.adver_type_list_click.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per group, including groups whose list is empty; those only show the header.
        return resourceList.size();
    }

    public List<AdverList> getResourceList() {
        return resourceList;
    }

    /**
     * Only swaps the reference; the RecyclerView redraws only after one of its notify methods is
     * called.
     */
    public void setResourceList(List<AdverList> resourceList) {
        this.resourceList = resourceList;
    }


}
