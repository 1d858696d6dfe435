/*
 * Dialog for entering a recharge amount and choosing an option, with the final step left to a
 * subclass. Each show call inflates and binds a new view, reuses one MyDialog, and wires three
 * listeners. The close icon cancels the dialog. Enter in the amount field parses the text and
 * stores it times 100 in money. Confirm passes the selected PayType entry and money to confirm.
 * money changes only on Enter, so confirming without pressing it sends the last stored value,
 * which starts at 0.
 */
package com.raldaren.film.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.custom.SexSelectView;
import com.raldaren.film.pay.PayType;

public abstract class RechargeDialog {
    @Bind(R.id.ivDel)
    ImageView ivDel;
    @Bind(R.id.etRechargeNum)
    EditText etRechargeNum;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.llConfirm)
    LinearLayout llConfirm;
    @Bind(R.id.sexView)
    SexSelectView sexView;
    private Context context;
    private int money;
    private MyDialog dialog;

    public RechargeDialog(Context context) {
        this.context = context;
    }

    /**
     * type is the PayType.paytypes entry at the picker's index; money is the typed number times
     * 100.
     */
    public abstract void confirm(String type, int money);

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recharge, null);
        ButterKnife.bind(this, view);
        // Created only once and reused, while the content view is inflated and bound again on each
        // show.
        if (dialog == null) {
            dialog = new MyDialog(context);
        }
        dialog.setContentView(view);
        sexView.setKeys("支付宝", null);
        dialog.show();
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        llConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(PayType.paytypes[getRadio()], money);
                dialog.cancel();
            }
        });
        etRechargeNum.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//监听虚拟键盘输入事件
                    int money = strToInt(etRechargeNum.getText().toString());
                    // Typing "5" gives 500 and a label of "充值金额:￥500". Bad input parses to 0.
                    // There is no range check, so values above 21474836 overflow when multiplied
                    // by 100.
                    RechargeDialog.this.money = money * 100;
                    mTvAmount.setText("充值金额:￥" + RechargeDialog.this.money);
                }
                // Returns false so the key still goes on to the field's normal handling.
                return false;
            }
        });
    }

    /**
     * Returns 0 and shows a toast if the text is not a valid int, including empty text or numbers
     * outside the int range.
     */
    private int strToInt(String num) {
        int result = 0;
        try {
            result = Integer.valueOf(num);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "输入数据格式不正确", Toast.LENGTH_SHORT).show();
        }
        return result;
    }


    public int getRadio() {
        return sexView.getSex();
    }
}
