/*
 * Shows a list of Bank entries in a RecyclerView, one item_my_bank row each, and leaves what
 * deleting a card means to a subclass through removeBind. onBindViewHolder fills the name and the
 * raw account number, picks an icon by matching substrings of the bank name, and chooses a
 * background from the default flag. The constructor keeps the caller's list itself rather than a
 * copy, so the caller must notify the adapter after changing it.
 */
package com.raldaren.film.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.entity.Bank;
import com.raldaren.film.utils.ResourseUtils;

import java.util.List;

public abstract class BankCardAdapter extends RecyclerView.Adapter {

    private List<Bank> banks;
    private Context context;

    public BankCardAdapter(List<Bank> banks, Context context) {
        this.banks = banks;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bank, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        Bank bank = banks.get(position);
        // The delete button passes on the position as it was when this row was bound.
        mHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeBind(position);
            }
        });

        mHolder.tvBankName.setText(bank.getBankname());
        // Names are tested in this order and the first match wins. A name that matches none leaves
        // the icon as it already was.
        if (bank.getBankname().contains("中国银行")) {
            mHolder.ivBankIcon.setImageResource(R.mipmap.bank_china);
        } else if (bank.getBankname().contains("中国建设银行")) {
            mHolder.ivBankIcon.setImageResource(R.mipmap.bank_construction);
        } else if (bank.getBankname().contains("中国工商银行")) {
            mHolder.ivBankIcon.setImageResource(R.mipmap.bank_industrial);
        } else if (bank.getBankname().contains("中国农业银行")) {
            mHolder.ivBankIcon.setImageResource(R.mipmap.bank_agriculture);
        }

        // Only an isdefault of exactly 1 gets common_dialog_bg; every other value gets the
        // not-default drawable.
        if (bank.getIsdefault() == 1) {
            ResourseUtils.setBackgroundWithDrawable(context, mHolder.llBankLayout, R.drawable.common_dialog_bg);
        } else {
            ResourseUtils.setBackgroundWithDrawable(context, mHolder.llBankLayout, R.drawable.bank_bg_not_default);
        }

        mHolder.tvBankNum.setText(bank.getAccount());
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own view type is passed through. Since onCreateViewHolder ignores it, it
        // only decides which holders RecyclerView pools together for reuse.
        return banks.get(position).getViewType();
    }

    /**
     * The subclass decides what removing the card at this position does, for example updating the
     * list and refreshing the adapter.
     */
    public abstract void removeBind(int position);

    static class MyViewHolder extends RecyclerView.ViewHolder {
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
