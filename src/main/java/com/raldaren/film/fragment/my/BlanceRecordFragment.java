/*
 * Shows the session user's point records in a pull-to-refresh list, loading every record in one
 * web request and filtering them locally. initPrepare reads the user and wires the filter icon and
 * the list. getdata is called from initData, onRefresh and onBottom and reads that user, so
 * initPrepare must run first. Each answer refills mAllgrades and then showGrades, and show builds
 * the adapter once over showGrades and afterwards only notifies it. The filter dialogs rewrite
 * status and rebuild showGrades from mAllgrades, and the user type picks both the dialog and how
 * its types map to opttype.
 */
package com.raldaren.film.fragment.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.adapter.base.BaseRecyclerAdapter;
import com.raldaren.film.adapter.base.BaseRecyclerHolder;
import com.raldaren.film.dialog.FilterGradeCinemaDialog;
import com.raldaren.film.dialog.FilterGradeDetailDialog;
import com.raldaren.film.entity.Grade;
import com.raldaren.film.fragment.base.BaseLazyFragment;
import com.raldaren.film.webintenface.user.GetGradeDetailInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BlanceRecordFragment extends BaseLazyFragment implements LRecyclerView.LScrollListener {
    View view;
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter adapter;
    int mPage = 0;

    private User mUser;
    /**
     * Selected filter type, handed to the dialog as its starting choice; 0 means no filter.
     */
    private int status;

    /**
     * The adapter is built on this exact list object, so every change clears and refills it in
     * place, while mAllgrades keeps the unfiltered rows that each filter starts from.
     */
    private List<Grade> showGrades = new ArrayList<>();
    private List<Grade> mAllgrades = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated only on the first call; later calls return the same view.
        if (view == null)
            view = inflater.inflate(R.layout.fragment_blance_record, container, false);
        return view;
    }

    @Override
    protected void initPrepare() {
        mUser = Session.getInstance().getUser();
        ImageView ivFilterDetail = view.findViewById(R.id.ivFilterDetail);
        ivFilterDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkbytype();
            }
        });

        mRecyclerView = (LRecyclerView) view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLScrollListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);

    }

    /*
    自己判断显示不同的dialog
     */
    private void checkbytype() {
        // Usertype 0 gets a dialog whose type is matched directly against opttype; every other
        // user type gets a dialog whose types are mapped to opttype values.
        if (mUser.getUsertype() == 0) {
            new FilterGradeDetailDialog(mContext, status) {
                @Override
                public void doFilter(int type) {
                    BlanceRecordFragment.this.status = type;
                    showGrades.clear();
                    if (BlanceRecordFragment.this.status == 0) {
                        showGrades.addAll(mAllgrades);
                    } else {
                        // For example, status 3 keeps only the rows with opttype 3.
                        for (Grade grade : mAllgrades) {
                            if (grade.getOpttype() == BlanceRecordFragment.this.status) {
                                showGrades.add(grade);
                            }
                        }
                    }
                    BlanceRecordFragment.this.show();
                }
            }.show();
        } else {
            new FilterGradeCinemaDialog(mContext, status) {
                @Override
                public void doFilter(int type) {
                    BlanceRecordFragment.this.status = type;
                    showGrades.clear();
                    // Status 0 copies every row, status 1 keeps opttype 2 and status 2 keeps
                    // opttype 4; any other value leaves the list empty.
                    if (BlanceRecordFragment.this.status == 0) {
                        for (Grade grade : mAllgrades) {
                            showGrades.add(grade);
                        }

                    } else if (BlanceRecordFragment.this.status == 1) {
                        for (Grade grade : mAllgrades) {
                            if (grade.getOpttype() == 2) {
                                showGrades.add(grade);
                            }
                        }
                    } else if (BlanceRecordFragment.this.status == 2) {
                        for (Grade grade : mAllgrades) {
                            if (grade.getOpttype() == 4) {
                                showGrades.add(grade);
                            }
                        }

                    }

                    BlanceRecordFragment.this.show();
                }
            }.show();
        }

    }

    @Override
    protected void initData() {

        getdata();
    }

    private void getdata() {

        GetGradeDetailInterface gettine = new GetGradeDetailInterface();

        // Sends the user id and user type; onComplete receives the parsed record list.
        new WebService<List<Grade>>(mContext, gettine, new Object[]{mUser.getUserid(), mUser.getUsertype()}) {
            @Override
            public void onComplete(List<Grade> grades) {
                // A null or empty answer changes neither list, so the rows already on screen stay.
                if (grades != null && grades.size() > 0) {
                    // The request has no page, so each answer is the whole record list.
                    mAllgrades.clear();
                    mAllgrades.addAll(grades);
                    // This refills showGrades in place with every loaded row, so it stays the list
                    // the adapter was built on.
                    showGrades.clear();
                    showGrades.addAll(mAllgrades);
                    BlanceRecordFragment.this.show();
                }

                // Runs for every answer so the list's refresh indicator stops even when nothing
                // arrived.
                mRecyclerView.refreshComplete();
            }
        }.getWebData();
    }

    private void show() {
        // The adapter wraps showGrades once and later calls only notify it, which works because
        // showGrades is always changed in place.
        if (adapter == null) {

            BaseRecyclerAdapter<Grade> baseRecyclerAdapter = new BaseRecyclerAdapter<Grade>(BlanceRecordFragment.this.mContext, showGrades, R.layout.item_mygrade_detail) {
                @Override
                public void convert(BaseRecyclerHolder holder, Grade grade, int position, boolean isScrolling) {

                    // Picks the row label by opttype; a value outside 1 to 4 leaves the label
                    // empty.
                    String type = "";
                    if (grade.getOpttype() == 1) {
                        type = "积分兑换";
                    } else if (grade.getOpttype() == 2) {
                        type = "积分回购" + grade.getStateStr();
                    } else if (grade.getOpttype() == 3) {
                        type = "积分消费";
                    } else if (grade.getOpttype() == 4) {
                        type = "积分收益 - " + grade.getPayuserdn() + "支付";
                    }
                    holder.setText(R.id.tvType, type);

                    // optdate must hold a space between its day part and its clock part: the first
                    // piece goes to tvDate and the second to tvTime, and a value with no space
                    // throws ArrayIndexOutOfBoundsException on times[1].
                    String[] times = grade.getOptdate().split(" ");
                    holder.setText(R.id.tvDate, times[0]);
                    holder.setText(R.id.tvTime, times[1]);
                    int grades = grade.getIntegral();
                    //如果是用户，兑换和回购的积分减半显示
                    if (BlanceRecordFragment.this.mUser.getUsertype() == 0) {
                        // Integer division rounds down, so an integral of 15 is shown as 7.
                        if (grade.getOpttype() == 1 ||
                                grade.getOpttype() == 2) {
                            grades = grades / 2;
                        }

                    }

                    TextView tvGrades = (TextView) holder.getView(R.id.tvGradeRecord);
                    // Opttypes 1 and 4 show as a red gain and every other opttype as a green loss;
                    // for example, opttype 3 with 20 points reads -20.
                    if (grade.getOpttype() == 1 || grade.getOpttype() == 4) {
                        tvGrades.setText("+" + grades);
                        tvGrades.setTextColor(Color.RED);
                    } else {
                        tvGrades.setText("-" + grades);
                        tvGrades.setTextColor(Color.GREEN);
                    }

                }
            };
            adapter = new LRecyclerViewAdapter(mContext, baseRecyclerAdapter);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        // Clears the loaded rows before reloading; getdata also clears mAllgrades when data
        // arrives, so a reload never doubles the rows.
        mPage = 0;
        mAllgrades.clear();
        getdata();
    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onScrolled(int distanceX, int distanceY) {

    }

    @Override
    public void onBottom() {
        // The request carries no page, so this fetches the whole list again and replaces it
        // instead of appending.
        mPage++;
        getdata();
    }

}
