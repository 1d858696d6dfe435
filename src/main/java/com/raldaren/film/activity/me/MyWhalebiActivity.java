/*
 * Shows the user's whalebi balance and converts whalebi into points. The confirm callback checks
 * the typed amount against the cached balance, then whaletoblance sends the request. A status of 0
 * updates both cached balances; a status of 1 shows the server's description.
 */
package com.raldaren.film.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.dialog.Descdialog;
import com.raldaren.film.dialog.WhalebiDialog;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.webintenface.user.daytask.WhalebitoBlanceInterface;

public class MyWhalebiActivity extends NavBaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tvwhalebi)
    TextView tvwhalebi;
    @BindView(R.id.whalebiCrash)
    LinearLayout whalebiCrash;
    @BindView(R.id.whalebidesc)
    LinearLayout whalebidesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_whalebi);
        ButterKnife.bind(this);
        setTitle("我的鲸币");
        // Shows the balance from the cached user, which whaletoblance updates after a successful
        // exchange.
        tvwhalebi.setText(mUser.getWhalebi()+"");
        initview();
    }

    private void initview(){
        HeadImgTool.loadHeadImage(this,mUser.getHeadimg(),ivHead);
    }

    @OnClick({R.id.whalebiCrash, R.id.whalebidesc})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.whalebidesc:
                Descdialog descdialog = new Descdialog(mContext);
                descdialog.setTitle("鲸币说明");
                descdialog.setContent(mContext.getString(R.string.whalebidesc));
                descdialog.show();
                break;
            case R.id.whalebiCrash:
                // A new dialog is created on every click.
                WhalebiDialog whalebiDialog = new WhalebiDialog(mContext) {
                    @Override
                    public void confirm(String whalebNum) {
                        // Empty or null input stops with a prompt before parsing.
                        if (whalebNum==null||whalebNum.equals("")){
                            ToastDialog.show(mContext,"请输入鲸币");
                            return;
                        }
                        int whalebi;
                        try {
                            // Text that is not an integer, or is too large for an int, lands in
                            // the catch.
                            whalebi = Integer.parseInt(whalebNum);
                        } catch (Exception e) {
                            ToastDialog.show(mContext,"必须输入整数");
                            return;
                        }
                        // Only multiples of 100 from 100 upward are accepted: 250 fails and 300
                        // passes.
                        if (whalebi<100||whalebi%100!=0){
                            ToastDialog.show(mContext,"输入数量不合法");
                            return;
                        }
                        // The amount must not exceed the cached balance.
                        if(whalebi>mUser.getWhalebi()){
                            ToastDialog.show(mContext,"鲸币余额不足");
                            return;
                        }
                        whaletoblance(whalebi);
                    }
                };
                whalebiDialog.show();
                break;
        }

    }

    /**
     * Only status 0 or 1 produces feedback; a null result or any other status shows nothing.
     */
    private void whaletoblance(final int whale){

        WhalebitoBlanceInterface whalebitoBlanceInterface = new WhalebitoBlanceInterface();

        new WebService<Answer>(mContext,whalebitoBlanceInterface,mUser.getUserid(),whale) {

            @Override
            public void onComplete(Answer entity) {
                if (entity!=null&&entity.getStatus()==0){
                    //兑换成功更新界面鲸币显示
                    ToastDialog.show(mContext,"兑换成功");
                    int userwhalebi = mUser.getWhalebi()-whale;
                    mUser.setWhalebi(userwhalebi);
                    // Every 100 whalebi add one point, so 300 whalebi add 3.
                    Integer whalebi = whale/100;
                    Double blance = mUser.getUserpoints()+Double.parseDouble(whalebi.toString());
                    mUser.setUserpoints(blance);
                    // Only the whalebi label is refreshed, because this screen shows no points.
                    tvwhalebi.setText(mUser.getWhalebi()+"");
                }
                if (entity!=null&&entity.getStatus()==1){
                    ToastDialog.show(mContext,entity.getDesc());
                }

            }

        }.getOtherData();

    }



}
