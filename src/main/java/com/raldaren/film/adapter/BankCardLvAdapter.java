/*
 * Shows the same Bank rows as BankCardAdapter, but for a ListView through BaseAdapter, keeping the
 * bound views in a holder stored as the row's tag. getView inflates or reuses a row and then wires
 * the delete icon to removeBind and a tap on the row to changeDefault, both left to a subclass.
 * Unlike the RecyclerView version, it uses bank_bg_default for the default card and shows the
 * account number through FormatUtils.bankCardFormat1.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.entity.Bank;
import com.raldaren.film.utils.FormatUtils;
import com.raldaren.film.utils.ResourseUtils;

import java.util.List;

public abstract class BankCardLvAdapter extends BaseAdapter {

    private Context context;
    private List<Bank> banks;

    public BankCardLvAdapter(Context context,List<Bank> banks){
        this.context = context;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView requires this value to lie in 0..getViewTypeCount()-1, so each Bank view type
        // must be 0 or 1.
        return banks.get(position).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A fresh row stores its holder in the tag, and a reused row gets the holder back from the
        // tag, so the findViewById lookups run only once per row view.
        if (convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bank, parent, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        Bank bank = banks.get(position);
        // Both listeners are replaced on every call, so a reused row reports its current position,
        // not the one it held before.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeBind(position);
            }
        });
        // A tap anywhere on the row outside the delete icon asks the subclass to make this card
        // the default.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDefault(position);
            }
        });
        holder.tvBankName.setText(bank.getBankname());
        if (bank.getBankname().contains("中国银行")) {
            holder.ivBankIcon.setImageResource(R.mipmap.bank_china);
        } else if (bank.getBankname().contains("中国建设银行")) {
            holder.ivBankIcon.setImageResource(R.mipmap.bank_construction);
        } else if (bank.getBankname().contains("中国工商银行")) {
            holder.ivBankIcon.setImageResource(R.mipmap.bank_industrial);
        } else if (bank.getBankname().contains("中国农业银行")) {
            holder.ivBankIcon.setImageResource(R.mipmap.bank_agriculture);
        }

        // An isdefault of 1 selects bank_bg_default; any other value selects the not-default
        // drawable.
        if (bank.getIsdefault() == 1) {
            ResourseUtils.setBackgroundWithDrawable(context, holder.llBankLayout, R.drawable.bank_bg_default);
        } else {
            ResourseUtils.setBackgroundWithDrawable(context, holder.llBankLayout, R.drawable.bank_bg_not_default);
        }

        // Unlike BankCardAdapter, the account is shown in the format that bankCardFormat1 produces
        // rather than as the raw value.
        holder.tvBankNum.setText(FormatUtils.bankCardFormat1(bank.getAccount()));
        return convertView;
    }

    public abstract void removeBind(int position);

    public abstract void changeDefault(int position);

    /**
     * Extends RecyclerView.ViewHolder even though a ListView uses it; here it only carries the
     * bound views through the row's tag. Being an inner class, each instance also refers to its
     * adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivBankIcon)
        ImageView ivBankIcon;
        @BindView(R.id.ivDel)
        ImageView ivDel;
        @BindView(R.id.tvBankNum)
        TextView tvBankNum;
        @BindView(R.id.tvBankName)
        TextView tvBankName;
        @BindView(R.id.llBankLayout)
        LinearLayout llBankLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
