/*
 * Lists point records in a RecyclerView, one row per Grade. onBindViewHolder maps the operation
 * type to a label, splits the operation timestamp into date and time, and shows the amount with a
 * sign and color chosen by the operation type. For users of type 0, the exchange and buy-back
 * amounts are halved before display.
 */
package com.raldaren.film.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.entity.Grade;
import com.raldaren.v2.repository.dao.entity.User;

import java.util.List;

/**
 * 我的积分调用适配器
 */

public class MyGradeDetailAdapter extends RecyclerView.Adapter<MyGradeDetailAdapter.MyViewHolder> {
    private List<Grade> grades;
    /**
     * Its user type is read on every bind, so it decides whether amounts are halved.
     */
    private User mUser;

    public MyGradeDetailAdapter(List<Grade> grades, User user) {
        this.grades = grades;
        this.mUser = user;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mygrade_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Grade grade = grades.get(position);
        // Types 1 to 4 each get a label; types 2 and 4 add the state text and the payer from the
        // record.
        if (grade.getOpttype() == 1) {
            holder.tvType.setText("积分兑换");
        } else if (grade.getOpttype() == 2) {
            holder.tvType.setText("积分回购" + grade.getStateStr());
        } else if (grade.getOpttype() == 3) {
            holder.tvType.setText("积分消费");
        } else if (grade.getOpttype() == 4) {
            holder.tvType.setText("积分收益" + " - " + grade.getPayuserdn() + "支付");
        }
        // Expects the date and time separated by a space; the first part goes to the date view and
        // the second to the time view.
        String[] times = grade.getOptdate().split(" ");
        holder.tvDate.setText(times[0]);
        holder.tvTime.setText(times[1]);
        int integral = grade.getIntegral();
        // Integer division rounds down, so a type-2 record of 25 points shown to a type-0 user
        // reads -12.
        if (mUser.getUsertype() == 0) {
            if (grade.getOpttype() == 1 || grade.getOpttype() == 2) { //兑换,回购
                integral /= 2;
            }
        }
        // Types 1 and 4 show a plus sign in red; all other types show a minus sign in green.
        if (grade.getOpttype() == 1 || grade.getOpttype() == 4) {//积分兑换|积分收益
            holder.tvGradeRecord.setText("+" + integral);
            holder.tvGradeRecord.setTextColor(Color.RED);
        } else {
            holder.tvGradeRecord.setText("-" + integral);
            holder.tvGradeRecord.setTextColor(Color.GREEN);
        }
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvGradeRecord)
        TextView tvGradeRecord;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
