/*
 * Base adapter holding a list and a context for subclasses to use in getView. It reports a count
 * of 0 for a null list and uses each row's position as its id.
 */
package com.raldaren.emilibrary.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {
    protected List<T> mTs;
    protected Context mContext;

    public ListBaseAdapter(List<T> mTs, Context mContext) {
        this.mTs = mTs;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        if (mTs == null) {
            return 0;
        }
        return mTs.size();
    }

    @Override
    public Object getItem(int position) {
        if (mTs == null) {
            return null;
        }
        // An out-of-range position is passed straight to List.get.
        return mTs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
