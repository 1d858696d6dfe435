/*
 * Shows a full-width withdrawal dialog with two payout options, code 2 (the default) and code 0,
 * and passes the parsed amount, account fields and card id to the subclass through confirm().
 * show() inflates and binds the layout, sizes the window and fetches the default account for the
 * current option straight away. ButterKnife routes taps on the option buttons, close and confirm
 * to onClick(). Switching options clears the fields and resets the hints in changeState(), then
 * either fetches again or refills the fields from the mBank/mZfbBank cache through showInfo().
 */
package com.raldaren.film.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.entity.Bank;
import com.raldaren.film.webintenface.GetDefaultBankCardInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;

public abstract class WithdrawCash2 {

    private Context context;
    /**
     * Starts at 2, so the first fetch in show() and an immediate confirm both use option 2's
     * rules.
     */
    private int type = 2;//0银行卡  2支付宝
    /**
     * Created once and reused; each later show() replaces its content with a newly inflated view.
     */
    private Dialog dialog;
    @BindView(R.id.bt_zfb)
    Button btZfb;
    @BindView(R.id.bt_yhk)
    Button btYhk;
    @BindView(R.id.et_grade)
    EditText etGrade;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.tv_account_tip)
    TextView tvAccountTip;
    @BindView(R.id.tv_name_tip)
    TextView tvNameTip;

    /**
     * Cached replies: code 0 fills mBank and any other code fills mZfbBank; each stays null until
     * the server returns a non-null account.
     */
    private Bank mBank, mZfbBank;
    private ScreenTools screenTools;

    public WithdrawCash2(Context context) {
        this.context = context;
        screenTools = new ScreenTools(context);
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_crash2, null);
        // Binding also attaches the @OnClick listeners, so no tap reaches onClick() before this
        // runs.
        ButterKnife.bind(this, view);
        if (dialog == null) {
            dialog = new Dialog(context, R.style.translucent_dialog);
        }
        dialog.setContentView(view);
        dialog.show();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 1197/1330 of the height ScreenTools reports, truncated to int: a 1920-pixel
        // screen gives 1728.
        params.height = (int) (screenTools.getHeight() * 1197.0 / 1330.0);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.alert_shadow);
        // Fetches the starting option's account on every show(), unlike the option handlers, which
        // fetch only when the cache is empty.
        getPayBank(type);
    }

    /**
     * Dispatches on the tapped view's id; these ids must match the ones wired in the generated
     * binding.
     */
    @OnClick({R.id.bt_yhk, R.id.llConfirm, R.id.bt_zfb,R.id.ll_close})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bt_zfb:
                type = 2;
                // changeState() clears both fields first, so showInfo() or the fetch callback
                // fills them afresh, and a missing account leaves them empty.
                changeState(type);
                if(mZfbBank == null){
                    getPayBank(type);
                }else{
                    showInfo();
                }
                break;
            case R.id.bt_yhk:
                type=0;
                changeState(type);
                if(mBank == null){
                    getPayBank(type);
                }else{
                    showInfo();
                }
                break;
            case R.id.ll_close:
                // Close dismisses without calling confirm().
                dialog.dismiss();
                break;
            case R.id.llConfirm:
                String account = etCardNo.getText().toString();
                String name = etName.getText().toString();
                // Option 2 requires both fields to be non-empty; option 0 instead requires a
                // cached card, whose id becomes bankID.
                if (type == 2) {
                    if (account.equals("") || name.equals("")) {
                        Toast.makeText(context, "支付宝提现必须输入正确的支付宝账号和真实姓名", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                int bankID = 0;
                if (type == 0) {
                    if (mBank == null) {
                        Toast.makeText(context, "没有默认银行卡", Toast.LENGTH_LONG).show();
                        return;
                    }
                    bankID = mBank.getBankid();
                }
                try {
                    // The amount comes from etGrade: "200" gives 200, while empty text, decimals
                    // or digits beyond int range throw, show the format toast and keep the dialog
                    // open.
                    confirm(type, Integer.valueOf(etGrade.getText().toString())
                            , account, name, bankID);
                    dialog.cancel();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "输入数据格式不正确", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes the given text into the percent label; percent is bound only in show(), so call this
     * after show().
     */
    public void setpercent(String p) {
        percent.setText(p);
    }

    /**
     * The parameter shadows the field, and callers pass the field's new value. Both buttons get
     * the gray background before the selected one turns blue, and the hints go on the tip labels,
     * not on the edit fields.
     */
    private void changeState(int type) {
        etCardNo.setText("");
        etName.setText("");
        btZfb.setBackgroundResource(R.drawable.corner_gray_empty_bg);
        btYhk.setBackgroundResource(R.drawable.corner_gray_empty_bg);
        if (type == 2) {
            btZfb.setBackgroundResource(R.drawable.corner_blue_empty_bg);
            tvAccountTip.setHint("请填写支付宝账户");
            tvNameTip.setHint("请填写支付宝认证姓名");
        } else if (type == 0) {
            btYhk.setBackgroundResource(R.drawable.corner_blue_empty_bg);
            tvNameTip.setHint("银行卡认证姓名");
            tvAccountTip.setHint("银行卡号");
        }
    }


    /**
     * Requests the session user's default account for the given code; inside onComplete, type is
     * this parameter, so storage follows the request while showInfo() follows the current
     * selection.
     */
    private void getPayBank(final int type) {
        User user = Session.getInstance().getUser();
        GetDefaultBankCardInterface webInterface = new GetDefaultBankCardInterface();
        WebService<Bank> webService = new WebService<Bank>(context, webInterface, new Object[]{user.getUserid(), user.getUsertype(), type}) {
            @Override
            public void onComplete(Bank bank) {
                // A null reply leaves both the cache and the fields unchanged.
                if (bank != null) {
                    if (type == 0) {
                        mBank = bank;
                    } else {
                        mZfbBank = bank;
                    }
                    showInfo();
                }
            }
        };
        webService.getWebDataWithError();
    }

    /**
     * Option 0 shows the server card read-only; option 2 stays editable so the user can type an
     * account when none is cached.
     */
    private void showInfo() {
        switch (type) {
            case 0: {
                etCardNo.setEnabled(false);
                etName.setEnabled(false);
                if (mBank != null) {
                    etCardNo.setText(mBank.getAccount());
                    etName.setText(mBank.getName());
                }
            }
            break;
            case 2: {
                etCardNo.setEnabled(true);
                etName.setEnabled(true);
                if (mZfbBank != null) {
                    etCardNo.setText(mZfbBank.getAccount());
                    etName.setText(mZfbBank.getName());
                }
            }
            break;
        }
    }


    /**
     * Receives the option code, amount, account and name text, and bankID, which is 0 for option
     * 2.
     */
    public abstract void confirm(int type, int num, String account, String name, int bankID);


}
