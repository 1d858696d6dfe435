package com.raldaren.film.dialog;

import android.content.Context;

/**
 * Asks before a bank card is removed; confirming calls confirm.
 */
public abstract class RemoveBindDialog extends MessageDialog {

    public RemoveBindDialog(Context context) {
        super(context);
    }

    public abstract void confirm();

    public void show() {
        show("解除绑定", "确定解除绑定这张银行卡吗？");
    }

    /**
     * This runs after the dialog has closed.
     */
    @Override
    public void onConfirm() {
        confirm();
    }
}
