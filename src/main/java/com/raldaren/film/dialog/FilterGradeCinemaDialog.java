package com.raldaren.film.dialog;

import android.content.Context;

/**
 * The kinds of balance records a cinema manager can filter by: 0 all, 1 buy-backs, 2 earnings.
 */
public abstract class FilterGradeCinemaDialog extends FilterGradeDetailDialog {

    public FilterGradeCinemaDialog(Context context, int status) {
        super(context, status);
    }

    @Override
    protected String[] choices() {
        // The index of each choice is the type passed to doFilter and the status it is marked by,
        // so status runs from 0 to 2 here.
        return new String[]{"全部", "积分回购", "积分收益"};
    }
}
