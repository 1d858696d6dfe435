/*
 * Collects a bank card's owner, number, opening branch and bank type and submits them to bind the
 * card for the current user. The bank type comes from BankActivity through request code 10. Saving
 * checks the fields in order and sends one web request; on success it returns RESULT_OK and
 * closes.
 */
package com.raldaren.film.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.entity.BankType;
import com.raldaren.film.webintenface.AddBankCardInterface;

public class AddBankCardActivity extends NavBaseActivity {

    @BindView(R.id.etCardOwner)
    EditText etCardOwner;
    @BindView(R.id.etCardNum)
    EditText etCardNum;
    @BindView(R.id.et_banktype)
    TextView mEtbanktype;
    @BindView(R.id.etOpenAccount)
    EditText etOpenAccount;


    private BankType mBankType;
    /**
     * Read from the "isDefalut" extra, 0 when missing, and sent unchanged with the card.
     */
    private int mIsDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        mIsDefault = getIntent().getIntExtra("isDefalut", 0);
        setTitle("绑定银行卡");
        setLeftIcon(R.drawable.back_selector);
    }

    /**
     * Checks run owner, card number, opening bank, then bank type; the first failure shows its
     * message and stops, so only a complete form reaches commitData. A text field counts as empty
     * when it is blank after trimming.
     */
    @OnClick(R.id.ll_Save)
    public void onClick() {
        if (etCardOwner.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入持卡人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etCardNum.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etOpenAccount.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入开户行", Toast.LENGTH_SHORT).show();
            return;
        }

        if (null == mBankType) {
            showToast("请选择银行");
            return;
        }
        commitData();
    }

    /**
     * Request code 10 here must match the check in onActivityResult.
     */
    public void selectBank(View v) {
        Intent intent = new Intent(this, BankActivity.class);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, leaving any bank chosen earlier in place.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 10) {
            mBankType = (BankType) data.getSerializableExtra("bank");
            if (mBankType != null)
                mEtbanktype.setText(mBankType.getName());
        }
    }

    /**
     * Arguments go in the order user id, user type, bank id, opening bank, card number, default
     * flag, owner; mBankType is non-null here because onClick checks it first. Setting RESULT_OK
     * tells the caller a card was added.
     */
    private void commitData() {
        AddBankCardInterface webinterface = new AddBankCardInterface();
        new WebService<Integer>(this, webinterface, mUser.getUserid(), mUser.getUsertype(), mBankType.getId(), etOpenAccount.getText().toString(), etCardNum.getText().toString(), mIsDefault, etCardOwner.getText().toString()) {

            @Override
            public void onComplete(Integer obj) {
                Toast.makeText(AddBankCardActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        }.getWebData();
    }
}
