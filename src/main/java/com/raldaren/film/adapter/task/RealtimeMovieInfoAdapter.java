/*
 * Fills a row layout chosen by the caller with one MovieRate per row, binding six texts by fixed
 * view ids, so any layout passed in must contain all six ids. setData swaps the whole list and
 * asks the list view to redraw.
 */
package com.raldaren.film.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldaren.film.R;
import com.raldaren.film.entity.MovieRate;

import java.util.List;

/**
 * The live box-office list of the industry circle: one row a film with its days on release, its
 * total and split box office, its share of screenings and its screenings.
 */
public class RealtimeMovieInfoAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Not final, because setData replaces it; the list is held, not copied, so changes made
     * outside it appear at the next redraw.
     */
    private List<MovieRate> movieRates;
    private final int layoutId;

    public RealtimeMovieInfoAdapter(Context context, List<MovieRate> movieRates, int layoutId) {
        this.context = context;
        this.movieRates = movieRates;
        this.layoutId = layoutId;
    }

    public void setData(List<MovieRate> movieRates) {
        this.movieRates = movieRates;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Unlike BankAdapter, this does not treat a null list as empty, so neither the constructor
        // nor setData may be given null.
        return movieRates.size();
    }

    @Override
    public Object getItem(int position) {
        return movieRates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its views and has all six texts overwritten, so nothing from an
        // earlier film is left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // The position indexes straight into the list, and getCount keeps it within range.
        MovieRate rate = movieRates.get(position);
        ((TextView) convertView.findViewById(R.id.filmname)).setText(rate.getTitle());
        ((TextView) convertView.findViewById(R.id.tvDate)).setText(rate.getReleaseInfo());
        ((TextView) convertView.findViewById(R.id.tvTotalNum)).setText(rate.getSumBoxInfo());
        ((TextView) convertView.findViewById(R.id.value)).setText(String.valueOf(rate.getSplitBoxInfo()));
        ((TextView) convertView.findViewById(R.id.rate)).setText(rate.getShowRate());
        ((TextView) convertView.findViewById(R.id.showtime)).setText(String.valueOf(rate.getShowInfo()));
        return convertView;
    }
}
