package com.raldaren.film.dialog;

import android.content.Context;

/**
 * Asks before a bank card becomes the default one; confirming calls confirm.
 */
public abstract class ChangeDefaultBankCardDialog extends MessageDialog {

    public ChangeDefaultBankCardDialog(Context context) {
        super(context);
    }

    public abstract void confirm();

    public void show() {
        show("默认银行卡", "确定将这张银行卡设为默认银行卡吗？");
    }

    /**
     * The base class closes the dialog before calling this, so confirm runs with it closed.
     */
    @Override
    public void onConfirm() {
        confirm();
    }
}
