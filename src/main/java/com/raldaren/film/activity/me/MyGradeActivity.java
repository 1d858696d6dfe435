/*
 * Shows the user's points balance and runs three flows: buying points, withdrawing points, and
 * showing a points description. Buying points goes from prepay to a payer chosen by PayFactory.
 * The payer's result comes back either as a what-1 message on mHandler or as a pay broadcast, and
 * each of these ends in addGrade, which asks the server to confirm the order and then adds points
 * locally. Withdrawal passes a confirmation dialog, then WithdrawCash2, which checks the amount
 * and picks the bank, WeChat-authorization or zfb route; the WeChat route finishes only when the
 * auth broadcast brings back a code. mAmount, mPayType and mPayModel carry values from each
 * request to these later callbacks, and the user type (0 or 1) decides which flow each button
 * runs.
 */
package com.raldaren.film.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.TimeUtil;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.MyGradeDetailAdapter;
import com.raldaren.film.dialog.Descdialog;
import com.raldaren.film.dialog.GradeDialog2;
import com.raldaren.film.dialog.RechargeDialog;
import com.raldaren.film.dialog.WithdrawCash;
import com.raldaren.film.dialog.WithdrawCash2;
import com.raldaren.film.entity.Bank;
import com.raldaren.film.entity.PayModel;
import com.raldaren.film.pay.IPay;
import com.raldaren.film.pay.PayFactory;
import com.raldaren.film.pay.PayResult;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.webintenface.DrawCashCardInterface;
import com.raldaren.film.webintenface.pay.AddGradeWebInterface;
import com.raldaren.film.webintenface.pay.PrePayWebInterface;
import com.raldaren.film.webintenface.pay.WxUserInfoWebInterface;
import com.raldaren.film.webintenface.pay.ZfbUserInfoWebInterface;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.Map;

public class MyGradeActivity extends NavBaseActivity {

    /**
     * Built on the first recharge click and reused afterwards; its confirm override stores the
     * choice in this activity's fields before calling prepay.
     */
    private RechargeDialog gradeExchangeDialog;
    /**
     * Built lazily; the withdraw form opens only from its onConfirm.
     */
    private GradeDialog2 gradeDialog2;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.llGradeCrash)
    LinearLayout llGradeCrash;

    private MyGradeDetailAdapter adapter;
    private WithdrawCash2 withdrawCash2;

    private int status;
    private WithdrawCash mWithdrawCash;
    private Bank mBank;
    /**
     * Last authorization code taken from an auth broadcast.
     */
    private String mWxCode;
    /**
     * Holds the recharge amount typed in the recharge dialog, or the WeChat withdraw amount after
     * doubling for type 0. addGrade adds mAmount/2 points using integer division, so a recharge of
     * 15 adds 7.
     */
    private int mAmount;
    private String mPayType;
    /**
     * Order returned by prepay; addGrade reads its charge id and order number, so a successful
     * prepay must come before any addGrade.
     */
    private PayModel mPayModel;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private WechatPayBroadCastReceiver mReceiver;


    /**
     * Bound to the looper of the thread that constructs the activity; it receives payment results
     * from the payer that prepay hands it.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // A what-1 message carries the result as a String map.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                String memo = payResult.getMemo();
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");
                } else {
                    showToast(memo);
                }
                // Runs whatever the status is, so the server's answer to addGrade decides whether
                // points are added.
                addGrade();

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_grade);
        ButterKnife.bind(this);
        // Type 1 users get different labels, matching the swapped button actions in onClick.
        if (mUser.getUsertype()==1){
            tvRight.setText("兑换说明");
            tvLeft.setText("积分回购");
        }
        setTitle("我的积分");
        // Shows the cached balance; later server calls update this cache and the label together.
        tvGrade.setText(mUser.getUserpoints()+"");
        HeadImgTool.loadHeadImage(this,mUser.getHeadimg(),ivHead);
        //注册接收广播
        mReceiver = new WechatPayBroadCastReceiver();
        // One action carries pay results and the other carries authorization results; the receiver
        // tells them apart by action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.raldaren.film.wxapi.WXPayEntryActivity");
        intentFilter.addAction("com.raldaren.film.wxapi.WXEntryActivity");
        // core 1.5.0 has no ContextCompat.registerReceiver: the same call, as it makes it
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }


    /**
     * Clicks arrive through the debounced listeners set up in the view binding.
     */
    @OnClick({R.id.checkDetail, R.id.llGradeCrash, R.id.llGradeRecharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkDetail:
                //查看积分明细
                startActivity(new Intent(mContext, GradeDetailActivity.class));
                break;
            case R.id.llGradeCrash:
                if(mUser.getUsertype()==0){
                    //提现
                    showDrawCash();
                }else{
                    //积分回购说明
                    Descdialog descdialog = new Descdialog(mContext);
                    descdialog.setTitle("兑换说明");
                    descdialog.setContent(mContext.getString(R.string.pointdesc));
                    descdialog.show();


                }
                break;
            case R.id.llGradeRecharge:
                if(mUser.getUsertype()==0){
                    //兑换积分
                    if (gradeExchangeDialog == null) {
                        // The pay type and amount are saved before the request because the handler
                        // and broadcast callbacks need them after prepay returns.
                        gradeExchangeDialog = new RechargeDialog(this) {
                            @Override
                            public void confirm(String payType, int money) {
                                mPayType = payType;
                                mAmount = money;
                                prepay(money, payType);
                            }
                        };
                    }
                    gradeExchangeDialog.show();
                }else{
                    showDrawCash();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a confirmation step first; the withdraw form opens only after onConfirm.
     */
    private void showDrawCash(){
        if (gradeDialog2==null){
            gradeDialog2 = new GradeDialog2(MyGradeActivity.this) {
                @Override
                public void onConfirm() {
                    showDrawCashDialog();
                }
            };
        }
        gradeDialog2.show();
    }

    //提现弹窗
    private void showDrawCashDialog(){
        // Built once and reused, so its confirm override always reports to this activity.
        if (withdrawCash2==null){
            withdrawCash2 = new WithdrawCash2(this) {
                @Override
                public void confirm(int type, int money, String realname, String account, int bankid) {
                    // Accepts only positive multiples of 10: 25 is rejected and 30 passes.
                    if (money>=10&&money%10==0){
                        // The balance check uses the amount as entered, before any doubling.
                        if(mUser.getUserpoints()<money){
                            showToast("输入的积分超过范围");
                        }else{
                            //userType为0时提现数额乘2
                            if(mUser.getUsertype()==0){
                                // For example, a type 0 user entering 30 sends 60; drawCashSuccess
                                // later removes 60/2 = 30 points.
                                money=money*2;
                            }
                            // Type 1 starts WeChat authorization, type 0 goes to the bank card,
                            // and any other type goes to the zfb route.
                            if (type==1){
                                //微信授权后提现
                                mAmount = money;
                                // The amount is kept in mAmount because it reaches wxDrawCash only
                                // through the auth broadcast.
                                getPayValue();
                            }else if(type==0){
                                drawCash(money,bankid);
                            }else{
                                //支付宝
                                zfbDrawCash(account,realname,money);
                            }
                        }
                    }else{
                        Toast.makeText(MyGradeActivity.this, "请输入10的倍数",Toast.LENGTH_SHORT).show();
                    }
                }
            };
        }
        withdrawCash2.show();
        if(mUser.getUsertype()==1) {
            // Set after show, and only for type 1 users.
            withdrawCash2.setpercent("1元=1积分");
        }
    }

    /**
     * 银行卡提现
     */
    private void drawCash(final double amount, int bankId) {
        // Sends the user id, user type, amount and bank id. Only a result of 1 counts as success;
        // any other result shows nothing.
        DrawCashCardInterface drawCashCardInterface = new DrawCashCardInterface();
        new WebService<Integer>(this,drawCashCardInterface,mUser.getUserid(),mUser.getUsertype(),amount,bankId) {
            @Override
            public void onComplete(Integer entity) {
                if (entity==1){
                    drawCashSuccess(amount);
                    getData();
                }
            }
        }.getWebData();

    }

    /**
     * 请求微信授权
     */
    private void getPayValue() {
        // A fresh API handle is created and registered on every call.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER",true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The current date-time string is used as the request state; the resulting code is
        // expected back under the WXEntryActivity action.
        req.state = TimeUtil.getDateTime(new Date());
        api.sendReq(req);
    }
    private IWXAPI api;
    /**
     * Asks the server for an order. If none comes back, it shows a toast and stops; otherwise it
     * stores the order and gives it, along with mHandler, to the payer for the given type.
     */
    private void prepay(int amount, final String payType) {
        PrePayWebInterface prePayWebInterface = new PrePayWebInterface();
        new WebService<PayModel>(this,prePayWebInterface,mUser.getUserid(),amount,payType) {
            @Override
            public void onComplete(PayModel entity) {
                if(entity==null){
                    showToast("获取支付信息失败");
                    return;
                }
                mPayModel = entity;
                IPay pay = PayFactory.factory(payType);
                pay.pay(MyGradeActivity.this,entity,mHandler);
            }
        }.getWebData();
    }

    /**
     * Handles both registered actions; a missing errcode defaults to 100, which is treated as
     * failure.
     */
    public class WechatPayBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.raldaren.film.wxapi.WXPayEntryActivity".equals(intent.getAction())){
                int errCode = intent.getIntExtra("errcode",100);
                if(errCode==0){
                    // A pay result with errcode 0 confirms the order through addGrade.
                    addGrade();
                }
            }
            if("com.raldaren.film.wxapi.WXEntryActivity".equals(intent.getAction())){
                int errCode = intent.getIntExtra("errcode",100);
                mWxCode = intent.getStringExtra("code");
                // Withdrawal needs both a zero errcode and a code; it uses the amount stored
                // before authorization.
                if(errCode==0&&mWxCode!=null)
                    wxDrawCash(mWxCode,mAmount);

            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(mReceiver);
    }

    /**
     * Type 1 loses exactly the amount sent. Other types sent a doubled amount, so they lose half:
     * sending 60 removes 30 points.
     */
    private void drawCashSuccess(double amount) {
        showToast("提现申请成功");
        //提现成功后减去积分
        if(mUser.getUsertype()==1){
            mUser.setUserpoints(mUser.getUserpoints()-amount);
        }else{
            mUser.setUserpoints(mUser.getUserpoints()-amount/2);
        }
        tvGrade.setText(mUser.getUserpoints()+"");
    }

    private void wxDrawCash(String code,final double amount) {
        // Sends the authorization code and amount; only a result of 1 updates the balance.
        WxUserInfoWebInterface wxUserInfoWebInterface = new WxUserInfoWebInterface();
        new WebService<Integer>(this,wxUserInfoWebInterface, mUser.getUserid(),mUser.getUsertype(),code,amount) {
            @Override
            public void onComplete(Integer entity) {
                if (entity==1){
                    drawCashSuccess(amount);
                }

            }
        }.getWebData();

    }

    private void zfbDrawCash(String account,String realName,final double amount) {
        // Sends the account and real name with the amount; only a result of 1 updates the balance.
        ZfbUserInfoWebInterface zfbUserInfoWebInterface = new ZfbUserInfoWebInterface();
        new WebService<Integer>(this,zfbUserInfoWebInterface,mUser.getUserid(),mUser.getUsertype(),account,amount,realName) {
            @Override
            public void onComplete(Integer entity) {
                if(entity==1){
                    drawCashSuccess(amount);
                }
            }
        }.getWebData();
    }


    /**
     * Confirms the stored order with the server. On 1 it adds half of mAmount to the cached
     * points; otherwise it shows a failure toast.
     */
    private void addGrade() {
        AddGradeWebInterface addGradeWebInterface = new AddGradeWebInterface();
        new WebService<Integer>(this,addGradeWebInterface,mPayModel.getChargeid(),mPayModel.getOrderno()) {
            @Override
            public void onComplete(Integer entity) {
                if (entity==1){
                    showToast("充值成功");
                    //充值成功后加积分
                    mUser.setUserpoints(mUser.getUserpoints()+mAmount/2);
                    tvGrade.setText(mUser.getUserpoints()+"");
                }else{
                    showToast("充值失败");
                }
            }
        }.getWebData();
    }
}
