/*
 * Binds each advertisement line item of an order to one row, showing its type name, its start and
 * end dates and its ordered count. The list passed to the constructor is kept by reference and
 * read on every bind, so changes to it show only after the owner notifies the adapter. Each row is
 * inflated from the order-data layout, and the holder looks up its four text views once, so
 * binding only sets text.
 */
package com.raldaren.v2.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.resources.entity.Advertisement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CinemaAdverOderDataAdapter extends RecyclerView.Adapter<CinemaAdverOderDataAdapter.ViewHolder> {

	private List<Advertisement> resourceList;

	public CinemaAdverOderDataAdapter(List<Advertisement> resourceList) {
		super();
		this.resourceList = resourceList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cinema_adver_order_data, parent, false);
		ViewHolder holder = new ViewHolder(view);
		context = parent.getContext();
		return holder;
	}
	private Context context;


	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		Advertisement resource = resourceList.get(position);
		holder.adver_type_name_textView.setText(resource.getType_name());
		SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat("yyyy-MM-dd");
		// Both timestamps are wrapped in Date and formatted as year-month-day in the device's
		// default time zone. If formatting throws, the strings keep their empty defaults and the
		// row shows blank dates instead of failing.
		String startTimeStr = "";
		String endTimeStr = "";
		java.util.Date startTimeDate = new Date(resource.getStart_time());
		java.util.Date endTimeDate = new Date(resource.getEnd_time());
		try {
			startTimeStr = simpleDateFormatDate.format(startTimeDate);
			endTimeStr = simpleDateFormatDate.format(endTimeDate);
		} catch (Exception e) {
		}
		holder.adver_start_time_order_textView.setText(startTimeStr);
		holder.adver_end_time_order_textView.setText(endTimeStr);
		// The count is shown with a leading asterisk as a multiplier, so a count of 3 displays as
		// "*3".
		holder.cinema_adver_count_textView.setText("*"+resource.getCount());
	}

	@Override
	public int getItemCount() {
		return resourceList.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder{
		View resourceView;
        TextView adver_type_name_textView;
        TextView adver_start_time_order_textView;
        TextView adver_end_time_order_textView;
        TextView cinema_adver_count_textView;
		/**
		 * Finds the four text views once per inflated row, so a recycled holder reuses them on
		 * every later bind.
		 */
		public ViewHolder(View resourceView) {
			super(resourceView);
			this.resourceView = resourceView;
			adver_type_name_textView = (TextView) resourceView.findViewById(R.id.adver_type_name_textView);
			adver_start_time_order_textView = (TextView) resourceView.findViewById(R.id.adver_start_time_order_textView);
			adver_end_time_order_textView = (TextView) resourceView.findViewById(R.id.adver_end_time_order_textView);
			cinema_adver_count_textView = (TextView) resourceView.findViewById(R.id.cinema_adver_count_textView);
		}

	}
}
