/*
 * Shows a list of BankType entries as rows of item_bank, each holding the bank's name, with each
 * row's position as its id.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldaren.film.R;
import com.raldaren.film.entity.BankType;

import java.util.List;

/**
 * The banks a card can be added for, one name a row; getItem gives the BankType.
 */
public class BankAdapter extends BaseAdapter {
    private final List<BankType> banks;
    private final Context context;

    public BankAdapter(List<BankType> banks, Context context) {
        this.banks = banks;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return banks == null ? 0 : banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is replaced, so the layout is
        // inflated about once per visible row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvBankName)).setText(banks.get(position).getName());
        return convertView;
    }
}
