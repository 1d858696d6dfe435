/*
 * Shows a withdrawal dialog with three payout options coded 0, 1 and 2, an amount field and
 * account/name fields, and hands the chosen option and inputs to the subclass through confirm().
 * show() inflates and binds the layout, then wires the close, confirm and option listeners.
 * Tapping option 0 or 2 fetches that option's default account from the server once and caches it
 * in mZfbBank or mBank; showInfo() then redraws the selection icons and fields from the current
 * type and cache. Confirm checks the rules for the selected option before parsing the amount, and
 * the dialog closes only when confirm() returns normally.
 */
package com.raldaren.film.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.entity.Bank;
import com.raldaren.film.webintenface.GetDefaultBankCardInterface;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;

public abstract class WithdrawCash {

    private Context context;
    /**
     * Selected option code, read by showInfo() and the confirm handler; it starts at 0, so
     * confirming without tapping an option applies the option-0 checks.
     */
    private int type = 0;//0支付宝  1微信支付  2银行卡
    /**
     * Created on the first show() and reused afterwards, so each later show() only swaps in a
     * freshly inflated view.
     */
    private MyDialog dialog;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.etCarshNum)
    EditText etCarshNum;
    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.etCardNo)
    EditText etCardNo;
    @BindView(R.id.etName)
    EditText etName;

    /**
     * Per-option cache of the default account from getPayBank(): mBank holds request code 0
     * (option 2) and mZfbBank holds code 2 (option 0); each stays null until a non-null reply
     * arrives, and that null decides whether a tap fetches again.
     */
    private Bank mBank,mZfbBank;

    public WithdrawCash(Context context) {
        this.context = context;
    }

    public void show(){
        // A new view is inflated on every call and ButterKnife rebinds all @BindView fields to it,
        // so the listeners below must be set again each time.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_crash,null);
        ButterKnife.bind(this,view);
        if(dialog == null){
            dialog = new MyDialog(context);
        }
        dialog.setContentView(view);
        dialog.show();

        etCarshNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The close button cancels the dialog without calling confirm().
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        llConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Account and name are read for every option, so option 1 passes whatever text the
                // hidden fields still hold.
                String account = etCardNo.getText().toString();
                String name = etName.getText().toString();
                if(type==0) {
                    // Option 0 requires both fields to be non-empty; text made only of spaces
                    // passes this check.
                    if (account.equals("") || name.equals("")) {
                        Toast.makeText(context, "支付宝提现必须输入正确的支付宝账号和真实姓名", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // bankID stays 0 for options 0 and 1; only option 2 sends the cached card id, and
                // it stops with a toast if no card has been loaded.
                int bankID = 0;
                if(type == 2){
                    if(mBank==null){
                        Toast.makeText(context, "没有默认银行卡", Toast.LENGTH_LONG).show();
                        return;
                    }
                    bankID = mBank.getBankid();
                }
                try {
                    // Integer.valueOf parses the amount before confirm() runs: "150" gives 150,
                    // while "", "12.5" or a value beyond int range throws, shows the format toast
                    // and leaves the dialog open.
                    confirm(type, Integer.valueOf(etCarshNum.getText().toString()),account,name,bankID);
                    dialog.cancel();
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    Toast.makeText(context,"输入数据格式不正确",Toast.LENGTH_SHORT).show();
                }
            }
        });

        addListener();
    }

    /**
     * Each option tap sets type first, because showInfo() and the later fetch callback both read
     * the field rather than a parameter.
     */
    private void addListener(){
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option 1 has no cached account, so it redraws at once.
                type = 1;
                showInfo();
            }
        });
        llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                // Request code 2 fetches the option-0 account; once it is cached, further taps
                // reuse it without a network call.
                if(mZfbBank == null){
                    getPayBank(2);
                }else {
                    showInfo();
                }
            }
        });
        llCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                if(mBank == null){
                    // Request code 0 fetches the default card used by option 2.
                    getPayBank(0);
                }else {
                    showInfo();
                }
            }
        });
    }

    /**
     * Marks the selected icon, shows or hides the account fields and fills them from the matching
     * cache; an empty cache leaves whatever text the fields already hold.
     */
    private void showInfo() {
        switch (type){
            case 0:{
                ivWx.setImageResource(R.drawable.sex_nomal);
                ivCard.setImageResource(R.drawable.sex_nomal);
                ivZfb.setImageResource(R.drawable.sex_selected);
                etCardNo.setVisibility(View.VISIBLE);
                etName.setVisibility(View.VISIBLE);
                etCardNo.setEnabled(true);
                etName.setEnabled(true);
                if(mZfbBank!=null){
                    etCardNo.setText(mZfbBank.getAccount());
                    etName.setText(mZfbBank.getName());
                }
            }break;
            case 1:{
                ivWx.setImageResource(R.drawable.sex_selected);
                ivCard.setImageResource(R.drawable.sex_nomal);
                ivZfb.setImageResource(R.drawable.sex_nomal);
                etCardNo.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                etCardNo.setEnabled(true);
                etName.setEnabled(true);
            }break;
            case 2:{
                ivWx.setImageResource(R.drawable.sex_nomal);
                ivCard.setImageResource(R.drawable.sex_selected);
                ivZfb.setImageResource(R.drawable.sex_nomal);
                etCardNo.setVisibility(View.VISIBLE);
                etName.setVisibility(View.VISIBLE);
                // Option 2 shows the server card read-only, and confirm() takes its id from mBank.
                etCardNo.setEnabled(false);
                etName.setEnabled(false);
                if(mBank!=null){
                    etCardNo.setText(mBank.getAccount());
                    etName.setText(mBank.getName());
                }
            }break;
        }
    }


    /**
     * Asks the web service for the default account of the given request code, sending the session
     * user's id and user type.
     */
    private void getPayBank(final int type){
        User user = Session.getInstance().getUser();
        GetDefaultBankCardInterface webInterface = new GetDefaultBankCardInterface();
        // Inside the callback, type is this method's parameter, which shadows the field, so the
        // reply is stored by what was requested while showInfo() renders whichever option is
        // selected by then.
        WebService<Bank> webService = new WebService<Bank>(context,webInterface,new Object[]{user.getUserid(),user.getUsertype(),type}){
            @Override
            public void onComplete(Bank bank) {
                // A null reply changes nothing, so a later tap will request again.
                if(bank!=null){
                    if(type == 0){
                        mBank = bank;
                    }else {
                        mZfbBank = bank;
                    }
                    showInfo();
                }
            }
        };
        webService.getWebDataWithError();
    }


    /**
     * Receives the option code, the parsed amount, the account and name text, and the card id,
     * which is 0 unless the option is 2.
     */
    public abstract void confirm(int type, int num,String account,String name,int bankID);
}
